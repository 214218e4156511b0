// Compile-only stand-in for a task that an SDK posts to a handler; never reached when the app runs.
package poster;

import android.os.Handler;

public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
