package unnamed;

/**
 * Option with seven choices, read through EnumSwitchMaps by ordinal; the order of the constants is the order of the cases.
 */
public enum SevenWayOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH
}
