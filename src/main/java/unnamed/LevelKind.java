package unnamed;

/**
 * A level from 1 to 4; SettingsScreens.levelOf maps the constants, in this order, to levels 1 to 4 through SwitchMaps.
 */
public enum LevelKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
