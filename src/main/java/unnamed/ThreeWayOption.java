package unnamed;

/**
 * Option with three choices, read through EnumSwitchMaps by ordinal; the order of the constants is the order of the cases.
 */
public enum ThreeWayOption {
    FIRST,
    SECOND,
    THIRD
}
