package app.task;

/** Whether a worker keeps running; TaskRunner type 0 clears it. */
public class WorkerState {
    public volatile boolean running;
}
