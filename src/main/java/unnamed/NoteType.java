package unnamed;

/**
 * The three kinds of generated text a meeting keeps, each stored per language: the enhanced
 * summary, the enhanced notes and the structured report. The order is fixed (callers switch on ordinal).
 */
public enum NoteType {
    // The order is the one the stored per-language outputs are indexed by (summary 0, notes 1, report 2).
    SUMMARY,
    ENHANCED_NOTES,
    REPORT
}
