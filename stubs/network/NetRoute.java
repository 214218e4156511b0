// Compile-only stand-in for a route of an HTTP client library; never reached when the app runs.
package network;

public class NetRoute {
}
