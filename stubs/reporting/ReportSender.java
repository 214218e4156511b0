// Compile-only stand-in for the report sender of a crash-report SDK; reached by no job.
package reporting;

public class ReportSender {
    public static void writeToLocalLog(ReportSender sender) {
    }
}
