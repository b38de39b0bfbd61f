package unnamed;

/** The report templates as one object (ReportTemplates.INSTANCE): it shows a report section's text. */
public interface TemplateRegistry {
    /** The section's text, or the fallback when it is empty. */
    String render(String text, String fallback);
}
