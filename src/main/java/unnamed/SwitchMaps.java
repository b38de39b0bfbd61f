package unnamed;

/**
 * Ordinal-to-case tables for the switches in SettingsScreens: case numbers start at 1, in
 * declaration order, so an entry left at 0 matches no case.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$TargetKind = caseTable(TargetKind.values().length);
    public static final int[] $SwitchMap$unnamed$LevelKind = caseTable(LevelKind.values().length);

    private SwitchMaps() {
    }

    private static int[] caseTable(int size) {
        int[] table = new int[size];
        for (int ordinal = 0; ordinal < size; ordinal++) {
            table[ordinal] = ordinal + 1;
        }
        return table;
    }
}
