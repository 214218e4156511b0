// Compile-only stand-in for the error reporter of a crash-report SDK; reached by no job.
package errors;

public final class SequenceBuilder {
    public static void report(Throwable error) {
    }
}
