// Stand-in for the compose-ui string resource helpers (stringResource in a replace group, an outlined concatenation) under the name its callers use: hands on to ComposeHelpers, where R8 merged the same two.
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String groupedString(ag0 composer, int key, int id, ag0 sameComposer, boolean unused) {
        return ComposeHelpers.groupString(composer, key, id, sameComposer, unused);
    }

    public static String concat(Object a, Object b) {
        return ComposeHelpers.concat(a, b);
    }
}
