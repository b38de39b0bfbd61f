package unnamed;

/** How reports are exported: the Markdown layout version the export writes (0, the only one). */
public final class ReportExportConfig {
    public static final int mode = 0;

    private ReportExportConfig() {
    }
}
