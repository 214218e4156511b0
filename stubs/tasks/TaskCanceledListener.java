// Compile-only stand-in for the cancel listener of a task library; reached by no job.
package tasks;

public interface TaskCanceledListener {
    void releaseLatch();
}
