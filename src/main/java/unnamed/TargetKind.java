package unnamed;

/**
 * Kind of dispatch target; SettingsScreens.targetFor picks the target through SwitchMaps by ordinal, in this order.
 */
public enum TargetKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
