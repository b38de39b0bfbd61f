package unnamed;

import java.util.Locale;

/**
 * A section of a meeting report. The report prompt gives each section its hint by ordinal, so
 * the order is fixed: the general sections, then those of the export-sales, training,
 * supplier-handover and logistics-exceptions templates, and HUMAN_CHECK, which ends every plan.
 * key is the section's id in stored reports and in the AI answer.
 */
public enum SectionKind {
    CONTEXT_ATTENDEES("Context and attendees"),
    SUMMARY("Summary"),
    DECISIONS("Decisions"),
    COMMITMENTS("Commitments"),
    ACTIONS_OPEN_QUESTIONS("Actions and open questions"),
    SALES_CONTEXT("Sales context"),
    CUSTOMER_REQUIREMENTS("Customer requirements"),
    COMMERCIAL_POINTS("Commercial points"),
    SALES_NEXT_STEPS("Next steps"),
    TRAINING_CONTEXT("Training context"),
    TRAINING_OBJECTIVES_TOPICS("Objectives and topics"),
    QUESTIONS_GAPS("Questions and gaps"),
    TRAINING_FOLLOW_UP("Follow-up"),
    HANDOVER_SCOPE("Handover scope"),
    REQUIREMENTS_ACCEPTANCE("Requirements and acceptance"),
    RESPONSIBILITIES("Responsibilities"),
    SCHEDULE_RISKS("Schedule and risks"),
    EXCEPTION_SUMMARY("Exception summary"),
    SHIPMENT_IMPACT("Shipment impact"),
    CAUSE_EVIDENCE("Cause and evidence"),
    RESOLUTION_ESCALATION("Resolution and escalation"),
    HUMAN_CHECK("For a human to check");

    public final String key;
    // English heading used when no translated title is at hand.
    public final String title;

    SectionKind(String title) {
        this.key = name().toLowerCase(Locale.ROOT);
        this.title = title;
    }
}
