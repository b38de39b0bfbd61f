package unnamed;

/**
 * Option with four choices whose switch table is not in ordinal order (0, 2, 3, 1 map to cases 1 to 4).
 */
public enum OrderedOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
