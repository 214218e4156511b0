// Compile-only stand-in for the success listener of a task library; reached by no job.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
