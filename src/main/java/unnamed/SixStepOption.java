package unnamed;

/**
 * Option with six steps, read through EnumSwitchMaps by ordinal; the order of the constants is the order of the cases.
 */
public enum SixStepOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
