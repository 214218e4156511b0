// Compile-only stand-in for the pager-navigator interface of a tab-indicator library; reached by no job.
package navigation;

public interface NavigatorHandle {
}
