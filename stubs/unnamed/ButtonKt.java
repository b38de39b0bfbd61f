// Stand-in for material3 DropdownMenuItem under another name.
package unnamed;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding) with its defaults mask. */
    public static void menuItem(Object text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, ag0 composer, int changed, int defaults) {
        BubbleMenuKt.TextButton(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
