// Compile-only stand-in for the socket helper of an HTTP client library; never reached when the app runs.
package sockets;

import java.io.IOException;
import java.net.Socket;

public final class SocketUtil {
    /** Closes the socket and ignores a failure to close it. */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
