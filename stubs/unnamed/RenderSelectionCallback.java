// Stand-in for the foundation text-link style block (the annotator TextLinkScope runs over the text) under the name its callers use: styles the link's range with its TextLinkStyles; the stand-in has no focus, hover or press, so the base style is the one that applies.
package unnamed;

public final class RenderSelectionCallback implements Callback2 {
    public final RangeHighlights owner;

    public final AnnotatedRange link;

    public final FlagHolder state;

    public RenderSelectionCallback(RangeHighlights owner, AnnotatedRange link, FlagHolder state, int index) {
        this.owner = owner;
        this.link = link;
        this.state = state;
    }

    @Override
    public Object invoke(Object annotator) {
        FourSlotKey styles = ((StyleProvider) link.provider).resolve();
        if (styles != null && styles.first != null && annotator instanceof AnnotatedBuilder) {
            ((AnnotatedBuilder) annotator).add(styles.first, link.start, link.end);
        }
        return kotlin.Unit.INSTANCE;
    }
}
