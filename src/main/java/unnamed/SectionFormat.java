package unnamed;

/**
 * How a report section's body is written: free text, a checklist, or a table with fixed columns.
 */
public enum SectionFormat {
    TEXT,
    CHECKLIST,
    TABLE
}
