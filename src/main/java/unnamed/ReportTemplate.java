package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A built-in meeting report layout. Each template has its own sections in display order (the
 * same order as its plan in ReportTemplates) and ends with HUMAN_CHECK. key is the id stored with
 * reports; content is the outline the template preview shows.
 */
public enum ReportTemplate {
    GENERAL("General meeting", SectionKind.CONTEXT_ATTENDEES, SectionKind.SUMMARY, SectionKind.DECISIONS,
            SectionKind.COMMITMENTS, SectionKind.ACTIONS_OPEN_QUESTIONS, SectionKind.HUMAN_CHECK),
    EXPORT_SALES("Export sales", SectionKind.SALES_CONTEXT, SectionKind.CUSTOMER_REQUIREMENTS,
            SectionKind.COMMERCIAL_POINTS, SectionKind.SALES_NEXT_STEPS, SectionKind.HUMAN_CHECK),
    TRAINING("Training", SectionKind.TRAINING_CONTEXT, SectionKind.TRAINING_OBJECTIVES_TOPICS,
            SectionKind.QUESTIONS_GAPS, SectionKind.TRAINING_FOLLOW_UP, SectionKind.HUMAN_CHECK),
    SUPPLIER_HANDOVER("Supplier handover", SectionKind.HANDOVER_SCOPE, SectionKind.REQUIREMENTS_ACCEPTANCE,
            SectionKind.RESPONSIBILITIES, SectionKind.SCHEDULE_RISKS, SectionKind.HUMAN_CHECK),
    LOGISTICS_EXCEPTIONS("Logistics exceptions", SectionKind.EXCEPTION_SUMMARY, SectionKind.SHIPMENT_IMPACT,
            SectionKind.CAUSE_EVIDENCE, SectionKind.RESOLUTION_ESCALATION, SectionKind.HUMAN_CHECK);

    // Every template in declaration order.
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List ENTRIES = ALL;

    public final String key;
    public final String title;
    public final String content;
    private final List sectionKinds;

    ReportTemplate(String title, SectionKind... sections) {
        this.key = name().toLowerCase(Locale.ROOT);
        this.title = title;
        this.sectionKinds = Collections.unmodifiableList(Arrays.asList(sections));
        StringBuilder outline = new StringBuilder("# ").append(title).append('\n');
        for (SectionKind kind : sections) {
            outline.append("\n## ").append(kind.title).append('\n');
        }
        this.content = outline.toString();
    }

    /**
     * The template's sections in display order.
     */
    @SuppressWarnings("unchecked")
    public final List<SectionKind> sections() {
        return sectionKinds;
    }
}
