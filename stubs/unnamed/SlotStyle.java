// Stand-in for the SpanStyle of one TextLinkStyles slot (style, focused, hovered, pressed) under the name its callers use: a SpanStyle.
package unnamed;

public class SlotStyle extends SpanStyle {
    public SlotStyle(long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle, Synthesis fontSynthesis,
            FontFamilyRef fontFamily, String featureSettings, long letterSpacing, Shift baselineShift,
            GeometricTransform textGeometricTransform, LocaleItems localeList, long background, Decoration decoration,
            ShadowSpec shadow, int defaultsMask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, decoration, shadow, defaultsMask);
    }
}
