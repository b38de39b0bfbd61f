// Stand-in for material3 IconButton under another name.
package unnamed;

public final class ComposeJvmNavFactory {
    private ComposeJvmNavFactory() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content) with its defaults mask. */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            ag0 composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
