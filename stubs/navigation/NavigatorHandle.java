// Compile-only stand-in for the pager-navigator interface of a tab-indicator library; never reached when the app runs.
package navigation;

public interface NavigatorHandle {
}
