// Compile-only stand-in for the title-view interface of a tab-indicator library; never reached when the app runs.
package titleview;

public interface NavigatorTitleView {
}
