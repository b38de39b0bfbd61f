// Stand-in for the ui-res stringResource function under a merged holder name.
package unnamed;

public final class TextResources {
    private TextResources() {
    }

    /** stringResource(id). */
    public static String j(int id, ag0 composer) {
        return ComposeRuntime.stringResource(id, null, composer);
    }
}
