// Stand-in for the text SpanStyle public constructor (colour as a packed Color, with the synthetic defaults mask).
package unnamed;

public class SpanStyle extends SpanSpec {
    /** Bit i of defaultsMask set: parameter i (0 = color ... 13 = shadow) takes its default. */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontSlant fontStyle, Synthesis fontSynthesis,
            FontFamilyRef fontFamily, String featureSettings, long letterSpacing, Shift baselineShift,
            GeometricTransform textGeometricTransform, LocaleItems localeList, long background, Decoration decoration,
            ShadowSpec shadow, int defaultsMask) {
        super(foreground((defaultsMask & 1) != 0 ? ColorTokens.UNSPECIFIED : color),
                (defaultsMask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (defaultsMask & 4) != 0 ? null : fontWeight,
                (defaultsMask & 8) != 0 ? null : fontStyle,
                (defaultsMask & 16) != 0 ? null : fontSynthesis,
                (defaultsMask & 32) != 0 ? null : fontFamily,
                (defaultsMask & 64) != 0 ? null : featureSettings,
                (defaultsMask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (defaultsMask & 256) != 0 ? null : baselineShift,
                (defaultsMask & 512) != 0 ? null : textGeometricTransform,
                (defaultsMask & 1024) != 0 ? null : localeList,
                (defaultsMask & 2048) != 0 ? ColorTokens.UNSPECIFIED : background,
                (defaultsMask & 4096) != 0 ? null : decoration,
                (defaultsMask & 8192) != 0 ? null : shadow,
                null, null);
    }
}
