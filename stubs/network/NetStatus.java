// Compile-only stand-in for the network-status reporter of an SDK; reached by no job.
package network;

import android.content.Context;

public class NetStatus {
    public Context context;

    public void report(boolean available) {
    }
}
