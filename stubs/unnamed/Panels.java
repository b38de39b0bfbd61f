// Stand-in for androidx.compose.material3.AlertDialogKt (AlertDialog; R8 merged a Box-like container into it) under the name its callers use: carries the AlertDialog members of its alias name UiWidgets.
package unnamed;

public class Panels {
    protected Panels() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties): a Dialog node
     * named by its title, holding the title, the text and the buttons.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, ag0 composer, int changed, int defaults) {
        LayoutNode node = WidgetNodes.emit(composer, "Dialog", modifier, null, null, true, null, null, onDismissRequest,
                WidgetNodes.slots(null, title, text, dismissButton, confirmButton));
        node.text = title == null ? null : WidgetNodes.firstText(node);
    }

    /** Box(modifier, contentAlignment, content): one node holding the content. */
    public static void container(Modifier modifier, Object contentAlignment, Object content, ag0 composer, int changed) {
        WidgetNodes.emit(composer, "Layout", modifier, null, null, true, null, null, null,
                WidgetNodes.slots(ScopeInstance.INSTANCE, content));
    }
}
