// Stand-in for the datatransport (cct) ClientInfo under the name Report: who sends a log request; ReportImpl is its one form.
package unnamed;

public abstract class Report {
    Report() {
    }
}
