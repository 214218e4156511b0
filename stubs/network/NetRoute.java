// Compile-only stand-in for a route of an HTTP client library; reached by no job.
package network;

public class NetRoute {
}
