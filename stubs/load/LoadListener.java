// Compile-only stand-in for a loading-listener interface of an SDK; never reached when the app runs.
package load;

public interface LoadListener {
    void dismissLoading2();
}
