// Stand-in for the text TextStyle class: the concrete class of every style (it extends all the TextStyle names).
package unnamed;

public final class TextStyleSpec extends TypographyStyle {
    public TextStyleSpec(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformTextStyle platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
