// Compile-only stand-in for the progress event of a seek-bar library; never reached when the app runs.
package progress;

public class ProgressInfo {
}
