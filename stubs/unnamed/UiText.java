// Stand-in for the ui-res stringResource functions (string, formatted string) and a merged requirement-failure helper.
package unnamed;

public final class UiText {
    private UiText() {
    }

    /** stringResource(id). */
    public static String string(int id, ag0 composer) {
        return ComposeRuntime.stringResource(id, null, composer);
    }

    /** stringResource(id, *formatArgs). */
    public static String formatString(int id, Object[] formatArgs, ag0 composer) {
        return ComposeRuntime.stringResource(id, formatArgs, composer);
    }

    /** A failed require(...). */
    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
