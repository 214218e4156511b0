// Compile-only stand-in for the report sender of a crash-report SDK; never reached when the app runs.
package reporting;

public class ReportSender {
    public static void writeToLocalLog(ReportSender sender) {
    }
}
