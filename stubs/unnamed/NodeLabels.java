// Part of the Compose stand-in: what W1's widgets share: a node named after the text its content shows (a button is found and printed by its label), and the scoped content slots.
package unnamed;

final class NodeLabels {
    private NodeLabels() {
    }

    /** The node, its text set to the first text its children show where it has none of its own. */
    static LayoutNode named(LayoutNode node) {
        if (node.text == null) {
            node.text = WidgetNodes.firstText(node);
        }
        return node;
    }

    /** A modifier argument, or none where the defaults mask leaves it to its default. */
    static Modifier modifier(Modifier modifier, int defaults, int bit) {
        return (defaults & bit) != 0 ? null : modifier;
    }

    /** The receiver of scoped content (a RowScope, ColumnScope, LazyItemScope, ...): the shared scope object. */
    static final Object SCOPED = ScopeInstance.INSTANCE;

    /** The slots composed in order, with the given receiver (SCOPED, or null for content without a receiver). */
    static kotlin.jvm.functions.Function2 content(Object scope, Object... slots) {
        return WidgetNodes.slots(scope, slots);
    }

    /** Emits a clickable widget node whose content names it. */
    static LayoutNode clickable(ag0 composer, String kind, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            Object scope, Object... slots) {
        return named(WidgetNodes.emit(composer, kind, modifier, null, null, enabled, onClick, null, null, content(scope, slots)));
    }
}
