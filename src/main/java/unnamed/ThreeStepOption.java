package unnamed;

/**
 * Option with three steps, read through EnumSwitchMaps by ordinal (1, 2, 0 map to cases 1 to 3).
 */
public enum ThreeStepOption {
    FIRST,
    SECOND,
    THIRD
}
