// Stand-in for the selection helper's lazy "line of the caret offset" lookup: the line index in the layout's text layout result.
package unnamed;

public final class OffsetLookup implements kotlin.jvm.functions.Function0 {
    private final SelectableText layout;
    private final int offset;

    public OffsetLookup(SelectableText layout, int offset) {
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return layout.config.findOffset(offset);
    }
}
