// Stand-in for the foundation TextLinkScope's text-range layout block of one link: where the link's box sits over the laid-out text (the top-left of its range).
package unnamed;

public final class HighlightAction implements kotlin.jvm.functions.Function1 {
    private final RangeHighlights owner;
    private final int start;
    private final int end;

    public HighlightAction(RangeHighlights owner, int start, int end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    /** The top-left of the range's box (a PackedOffset) in the text's current layout, or null before the text is laid out. */
    @Override
    public Object invoke(Object scope) {
        Object layout = owner.layoutState.getValue();
        if (!(layout instanceof ConfigType) || end <= start) {
            return null;
        }
        ConfigType text = (ConfigType) layout;
        BoxBounds first = text.getBoundingBox(start);
        BoxBounds last = text.getBoundingBox(end - 1);
        float left = text.getLineForOffset(start) == text.getLineForOffset(end - 1) ? Math.min(first.left, last.left) : 0.0F;
        return new PackedOffset(PackedOffset.pack(left, first.top));
    }
}
