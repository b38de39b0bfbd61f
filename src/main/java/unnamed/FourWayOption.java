package unnamed;

/**
 * Option with four choices, read through EnumSwitchMaps by ordinal; the order of the constants is the order of the cases.
 */
public enum FourWayOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
