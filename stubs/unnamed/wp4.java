// Stand-in for the text TextStyle class under its obfuscated name: the base that carries the style (its SpanStyle, ParagraphStyle and platform part) and copy(). The other TextStyle names extend it in a line that ends in TextStyleSpec, the one concrete class, so a style fits every TextStyle name.
package unnamed;

public abstract class wp4 {
    /** TextStyle.Default: nothing set. */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(
            new SpanSpec(EmptyMetrics.INSTANCE, TextUnits.UNSPECIFIED, null, null, null, null, null,
                    TextUnits.UNSPECIFIED, null, null, null, ColorTokens.UNSPECIFIED, null, null, null, null),
            new ParagraphSpec(Integer.MIN_VALUE, Integer.MIN_VALUE, TextUnits.UNSPECIFIED, null, null, null, 0,
                    Integer.MIN_VALUE, null),
            null);

    public final SpanSpec spanStyle;
    public final ParagraphSpec paragraphStyle;
    public final PlatformTextStyle platformStyle;

    protected wp4(SpanSpec spanStyle, ParagraphSpec paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /**
     * TextStyle.copy for the parameters the code passes: a set (specified) value replaces the style's own; bit 0 of
     * defaultsMask keeps the colour.
     */
    public static TextStyleSpec copy(wp4 style, long color, long fontSize, FontWeight fontWeight,
            FontFamilyRef fontFamily, long letterSpacing, long lineHeight, ClickTextSpec textAlign, int defaultsMask) {
        SpanSpec s = style.spanStyle;
        ParagraphSpec p = style.paragraphStyle;
        Metrics newColor = (defaultsMask & 1) == 0 && color != ColorTokens.UNSPECIFIED ? SpanSpec.foreground(color) : s.color;
        SpanSpec span = new SpanSpec(newColor,
                TextUnits.isUnspecified(fontSize) ? s.fontSize : fontSize,
                fontWeight != null ? fontWeight : s.fontWeight,
                s.fontStyle, s.fontSynthesis,
                fontFamily != null ? fontFamily : s.fontFamily,
                s.featureSettings,
                TextUnits.isUnspecified(letterSpacing) ? s.letterSpacing : letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, s.background, s.decoration, s.shadow,
                s.platformStyle, s.drawStyle);
        ParagraphSpec paragraph = new ParagraphSpec(textAlign != null ? textAlign.value : p.textAlign, p.textDirection,
                TextUnits.isUnspecified(lineHeight) ? p.lineHeight : lineHeight, p.textIndent, p.platformStyle,
                p.lineHeightStyle, p.lineBreak, p.hyphens, p.textMotion);
        return new TextStyleSpec(span, paragraph, style.platformStyle);
    }

    /** The same copy under its synthetic name. */
    public static TextStyleSpec copy$default(wp4 style, long color, long fontSize, FontWeight fontWeight,
            FontFamilyRef fontFamily, long letterSpacing, long lineHeight, ClickTextSpec textAlign, int defaultsMask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, defaultsMask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof wp4)) {
            return false;
        }
        wp4 o = (wp4) other;
        return spanStyle.equals(o.spanStyle) && paragraphStyle.equals(o.paragraphStyle)
                && java.util.Objects.equals(platformStyle, o.platformStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", textAlign=" + paragraphStyle.textAlign + ')';
    }
}
