package flc.ast;

/** Work handed to a DispatchRunnable to run later. */
public interface PendingTask {
    void execute();
}
