package unnamed;

/**
 * Option with six choices, read through EnumSwitchMaps by ordinal (0, 1, 4, 2, 3, 5 map to cases 1 to 6).
 */
public enum SixWayOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
