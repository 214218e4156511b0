// Compile-only stand-in for a task that an SDK posts to a handler; reached by no job.
package poster;

import android.os.Handler;

public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
