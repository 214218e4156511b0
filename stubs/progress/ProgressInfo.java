// Compile-only stand-in for the progress event of a seek-bar library; reached by no job.
package progress;

public class ProgressInfo {
}
