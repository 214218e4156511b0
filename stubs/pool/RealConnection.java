// Compile-only stand-in for a pooled connection of an HTTP client library; never reached when the app runs.
package pool;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** One pooled connection: its socket, the calls on it and since when it is idle. */
public class RealConnection {
    public long idleAtNanos;
    public final List<Object> calls = new ArrayList<>();
    public boolean noNewExchanges;
    public Socket socket;
}
