// Compile-only stand-in for the error reporter of a crash-report SDK; never reached when the app runs.
package errors;

public final class ErrorReporter {
    public static void report(Throwable error) {
    }
}
