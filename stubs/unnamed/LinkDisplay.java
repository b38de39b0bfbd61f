// Stand-in for foundation SelectionContainer (content whose text can be selected): the content composes in place.
package unnamed;

public final class LinkDisplay {
    private LinkDisplay() {
    }

    /** SelectionContainer(modifier, content). */
    public static void show(Modifier modifier, Object content, ag0 composer, int changed) {
        WidgetNodes.slot(content, null, composer);
    }
}
