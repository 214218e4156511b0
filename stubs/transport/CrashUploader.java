// Compile-only stand-in for the upload helper of a crash-report SDK; never reached when the app runs.
package transport;

public final class CrashUploader {
    /** Would send the body to the address; the stand-in sends nothing. */
    public static void post(String url, String body, boolean compress) {
    }
}
