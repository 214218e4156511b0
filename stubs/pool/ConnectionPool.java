// Compile-only stand-in for the connection pool of an HTTP client library; never reached when the app runs.
package pool;

import java.util.ArrayDeque;

/** The pool's connections and the state of its cleanup loop. */
public class ConnectionPool {
    public final ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public boolean cleanupRunning;

    /** Returns how many calls still use the connection. */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        return connection.calls.size();
    }
}
