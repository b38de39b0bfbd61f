// Stand-in for androidx.compose.material3.ButtonKt (TextButton, with an optional icon slot) under the name its callers use: a Button node named by its label.
package unnamed;

public final class TextButtons {
    private TextButtons() {
    }

    /** TextButton(onClick, content, modifier, enabled, icon, shape, colors, elevation, border, contentPadding). */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object content, Modifier modifier, boolean enabled, Object icon,
            Object shape, Object colors, Object elevation, Object border, Object contentPadding, ag0 composer, int changed,
            int defaults) {
        LayoutNode node = WidgetNodes.emit(composer, "Button", modifier, null, null,
                (defaults & 8) != 0 || enabled, onClick, null, null, WidgetNodes.slots(ScopeInstance.INSTANCE, icon, content));
        node.text = WidgetNodes.firstText(node);
    }
}
