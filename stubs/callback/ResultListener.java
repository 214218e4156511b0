// Compile-only stand-in for a result-listener interface of an SDK; reached by no job.
package callback;

public interface ResultListener {
}
