// Stand-in for the foundation TextLinkScope's click handler of one link: runs the link's listener (a clickable link's provider).
package unnamed;

public final class HighlightClickHandler implements Clock2 {
    private final RangeHighlights owner;
    private final AnnotatedRange highlight;
    private final LayoutContext layoutContext;

    public HighlightClickHandler(RangeHighlights owner, AnnotatedRange highlight, LayoutContext layoutContext) {
        this.owner = owner;
        this.highlight = highlight;
        this.layoutContext = layoutContext;
    }

    /** handleLink: a link whose provider is a click listener gets the click. */
    @Override
    public Object invoke() {
        Object link = highlight.provider;
        if (link instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) link).invoke();
        }
        return uz4.a;
    }
}
