package unnamed;

/**
 * What a note template produces from a meeting: enhanced notes, or a structured report.
 */
public enum Mode {
    NOTES,
    REPORT
}
