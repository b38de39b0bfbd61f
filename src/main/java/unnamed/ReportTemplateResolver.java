package unnamed;

/** Finds a report template by the key stored with reports. */
public final class ReportTemplateResolver {
    private ReportTemplateResolver() {
    }

    /** The template whose key is key, or null for an unknown key. */
    public static ReportTemplate fromKey(String key) {
        for (ReportTemplate template : ReportTemplate.values()) {
            if (template.key.equals(key)) {
                return template;
            }
        }
        return null;
    }
}
