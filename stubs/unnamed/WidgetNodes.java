// Part of the Compose stand-in: how the material3/foundation widget stand-ins (Text, buttons, fields, dialogs, sheets, ...) fill their node and compose their slots.
package unnamed;

import java.util.ArrayList;

public final class WidgetNodes {
    private WidgetNodes() {
    }

    /** The modifier chain a node keeps (the empty modifier for null). */
    public static vy2 chain(Modifier modifier) {
        return modifier == null ? sy2.a : sy2.a.k(modifier);
    }

    /**
     * Emits one widget node and sets every property on each composition (a reused node forgets the
     * last pass's values); content (may be null) composes the node's children.
     */
    public static LayoutNode emit(ag0 composer, String kind, Modifier modifier, String text, Object value, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content) {
        final vy2 chain = chain(modifier);
        return UiNodes.emit(composer, kind, node -> {
            LayoutNode n = (LayoutNode) node;
            n.modifier = chain;
            n.text = text;
            n.value = value;
            n.enabled = enabled;
            n.onClick = onClick;
            n.onValueChange = onValueChange;
            n.onDismiss = onDismiss;
            return kotlin.Unit.INSTANCE;
        }, content);
    }

    /**
     * Composes one slot: a composable lambda with the given receiver scope (content of a Row, Column,
     * Box, ...) or without one, or a plain string as a Text.
     */
    public static void slot(Object content, Object scope, ag0 composer) {
        if (content == null) {
            return;
        }
        if (content instanceof CharSequence) {
            emit(composer, "Text", null, content.toString(), null, true, null, null, null, null);
            return;
        }
        Object body = content instanceof de0 ? ((de0) content).getBlock() : content;
        if (body instanceof kotlin.jvm.functions.Function3 && (scope != null || !(body instanceof kotlin.jvm.functions.Function2))) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        } else if (body instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } else if (body instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        }
    }

    /** The slots composed in order as a node's children. */
    public static kotlin.jvm.functions.Function2 slots(Object scope, Object... contents) {
        return (c, changed) -> {
            for (Object content : contents) {
                slot(content, scope, (ag0) c);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The text of the first node under node (depth first) that shows one: how a button or dialog is named. */
    public static String firstText(LayoutNode node) {
        ArrayList<LayoutNode> children = node.children;
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            if (child.text != null && !child.text.isEmpty()) {
                return child.text;
            }
            String inner = firstText(child);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
