package unnamed;

import kotlin.Unit;

/** The invite sheet's link text (kind 9): the link to share, shown in a selection container. */
public final class LinkTextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ShareLink link;

    public LinkTextContent(int kind, ShareLink link) {
        this.kind = kind;
        this.link = link;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposable.text(link.link, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
