// Compile-only stand-in for the title-view interface of a tab-indicator library; reached by no job.
package titleview;

public interface NavigatorTitleView {
}
