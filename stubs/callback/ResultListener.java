// Compile-only stand-in for a result-listener interface of an SDK; never reached when the app runs.
package callback;

public interface ResultListener {
}
