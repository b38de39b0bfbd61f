// Stand-in for a holder R8 merged from several libraries under its obfuscated name kz: okio's checkOffsetAndCount (r), and material3's ListItem (i) and
// foundation's LazyColumn (g), handed on to the Bounds, ListItems and LazyLists stand-ins.
package unnamed;

public final class kz {
    private kz() {
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount). */
    public static void r(long size, long offset, long byteCount) {
        Bounds.checkOffsetAndCount(size, offset, byteCount);
    }

    /** ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors) with its defaults mask. */
    public static void i(Object headlineContent, Modifier modifier, Object supportingContent, Object leadingContent, Object trailingContent,
            Object colors, ag0 composer, int changed, int defaults) {
        ListItems.listItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors, composer, changed, defaults);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void g(Modifier modifier, ListState state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            ag0 composer, int changed, int defaults) {
        LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
