package unnamed;

/**
 * Status with thirteen values, read through StatusKindSwitchMap by ordinal (0 maps to case 1, 1 to case 5, 2 to 4 to cases 2 to 4, the rest in order).
 */
public enum StatusKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    NINTH,
    TENTH,
    ELEVENTH,
    TWELFTH,
    THIRTEENTH
}
