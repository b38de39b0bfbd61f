// Stand-in for a holder R8 merged from material3 IconButton (Button) and the Kotlin stdlib's checkRadix.
package unnamed;

public final class ButtonComposable {
    private ButtonComposable() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content) with its defaults mask. */
    public static void Button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            ag0 composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** checkRadix: the radix, when it lies in 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
