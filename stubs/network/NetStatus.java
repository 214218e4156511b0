// Compile-only stand-in for the network-status reporter of an SDK; never reached when the app runs.
package network;

import android.content.Context;

public class NetStatus {
    public Context context;

    public void report(boolean available) {
    }
}
