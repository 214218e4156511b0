// Compile-only stand-in for a loading-listener interface of an SDK; reached by no job.
package load;

public interface LoadListener {
    void dismissLoading2();
}
