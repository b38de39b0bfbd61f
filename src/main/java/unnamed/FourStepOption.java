package unnamed;

/**
 * Option with four steps, read through EnumSwitchMaps by ordinal; the order of the constants is the order of the cases.
 */
public enum FourStepOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
