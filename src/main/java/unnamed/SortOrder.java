package unnamed;

/**
 * Order of the pronunciation list.
 */
public enum SortOrder {
    ALPHABETICAL,
    NEWEST_FIRST
}
