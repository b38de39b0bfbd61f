// Stand-in for the text TextStyle class under a further name (a link in the line wp4 .. TextStyleSpec).
package unnamed;

public abstract class TextAppearance extends TextStyle {
    protected TextAppearance(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformTextStyle platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
