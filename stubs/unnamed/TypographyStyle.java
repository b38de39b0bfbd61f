// Stand-in for the text TextStyle class under a further name (a link in the line wp4 .. TextStyleSpec).
package unnamed;

public abstract class TypographyStyle extends TextStyleValue {
    protected TypographyStyle(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformTextStyle platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
