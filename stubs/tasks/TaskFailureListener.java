// Compile-only stand-in for the failure listener of a task library; reached by no job.
package tasks;

public interface TaskFailureListener {
    void onError(Exception e);
}
