/*
 * Immutable value holder for the eight label strings of a meeting report export, with value
 * equality, hashing and a readable toString over all eight.
 */
package unnamed;

public final class MeetingReportExportLabels {
    public final String accuracyNotice;
    public final String dateLine;
    public final String humanEditedText;
    public final String languageLine;
    public final String machineText;
    public final String notDiscussed;
    public final String reportTitle;
    public final String transcriptTitle;

    /**
     * All eight arguments must be non-null, since equals, hashCode and toString call methods on
     * every field and would throw NullPointerException otherwise.
     */
    public MeetingReportExportLabels(String reportTitle, String dateLine, String languageLine, String accuracyNotice, String transcriptTitle, String machineText, String humanEditedText, String notDiscussed) {
        this.reportTitle = reportTitle;
        this.dateLine = dateLine;
        this.languageLine = languageLine;
        this.accuracyNotice = accuracyNotice;
        this.transcriptTitle = transcriptTitle;
        this.machineText = machineText;
        this.humanEditedText = humanEditedText;
        this.notDiscussed = notDiscussed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingReportExportLabels)) {
            return false;
        }
        MeetingReportExportLabels meetingReportExportLabels = (MeetingReportExportLabels) obj;
        // Compares field by field and stops at the first mismatch, so two instances are equal only
        // when all eight strings match.
        return this.reportTitle.equals(meetingReportExportLabels.reportTitle) && this.dateLine.equals(meetingReportExportLabels.dateLine) && this.languageLine.equals(meetingReportExportLabels.languageLine) && this.accuracyNotice.equals(meetingReportExportLabels.accuracyNotice) && this.transcriptTitle.equals(meetingReportExportLabels.transcriptTitle) && this.machineText.equals(meetingReportExportLabels.machineText) && this.humanEditedText.equals(meetingReportExportLabels.humanEditedText) && this.notDiscussed.equals(meetingReportExportLabels.notDiscussed);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with the multiplier 31 in constructor order. Because the same eight
        // fields are used as in equals, equal instances always get equal hashes.
        return (((((((((((((this.reportTitle.hashCode() * 31) + this.dateLine.hashCode()) * 31) + this.languageLine.hashCode()) * 31) + this.accuracyNotice.hashCode()) * 31) + this.transcriptTitle.hashCode()) * 31) + this.machineText.hashCode()) * 31) + this.humanEditedText.hashCode()) * 31) + this.notDiscussed.hashCode();
    }

    @Override
    public final String toString() {
        // Every label appears verbatim, which helps when comparing exported text against its
        // labels.
        return "MeetingReportExportLabels(reportTitle=" + this.reportTitle + ", dateLine=" + this.dateLine + ", languageLine=" + this.languageLine + ", accuracyNotice=" + this.accuracyNotice + ", transcriptTitle=" + this.transcriptTitle + ", machineText=" + this.machineText + ", humanEditedText=" + this.humanEditedText + ", notDiscussed=" + this.notDiscussed + ")";
    }
}
