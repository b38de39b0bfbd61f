// Stand-in for the text TextStyle class under a further name (a link in the line wp4 .. TextStyleSpec).
package unnamed;

public abstract class TextStyleValue extends TextAppearance {
    protected TextStyleValue(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformTextStyle platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
