// Stand-in for material3 TextButton under another name (a text-styled action button).
package unnamed;

public final class Controls {
    private Controls() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with its defaults mask. */
    public static void actionButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposeWidgets.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
