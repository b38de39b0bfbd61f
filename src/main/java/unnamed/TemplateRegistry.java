package unnamed;

/** The report templates as one object (ReportTemplates.INSTANCE): it fills a template's preview. */
public interface TemplateRegistry {
    /** The template outline as the preview shows it, with the extra text below it when there is one. */
    String render(String outline, String extra);
}
