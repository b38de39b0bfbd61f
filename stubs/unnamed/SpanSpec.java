// Stand-in for the text SpanStyle (character-level style of a TextStyle or of an AnnotatedString range).
package unnamed;

import java.util.Objects;

public class SpanSpec implements StyleSpec {
    public final Metrics color;
    public final long fontSize;
    public final Weight fontWeight;
    public final FontSlant fontStyle;
    public final Synthesis fontSynthesis;
    public final FontFamilyRef fontFamily;
    public final String featureSettings;
    public final long letterSpacing;
    public final Shift baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleItems localeList;
    public final long background;
    public final Decoration decoration;
    public final ShadowSpec shadow;
    public final PlatformSpan platformStyle;
    public final DrawStyle drawStyle;

    public SpanSpec(Metrics color, long fontSize, FontWeight fontWeight, FontSlant fontStyle, Synthesis fontSynthesis,
            FontFamilyRef fontFamily, String featureSettings, long letterSpacing, Shift baselineShift,
            GeometricTransform textGeometricTransform, LocaleItems localeList, long background, Decoration decoration,
            ShadowSpec shadow, PlatformSpan platformStyle, DrawStyle drawStyle) {
        // A null colour becomes the unspecified foreground here; Compose's SpanStyle takes a
        // non-null TextForegroundStyle.
        this.color = color == null ? EmptyMetrics.INSTANCE : color;
        this.fontSize = fontSize;
        this.fontWeight = (Weight) fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.featureSettings = featureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /** TextForegroundStyle.from(color): Unspecified for Color.Unspecified, else a solid colour style. */
    public static Metrics foreground(long color) {
        return color == ColorTokens.UNSPECIFIED ? EmptyMetrics.INSTANCE : new ColorForeground(color);
    }

    /** The text colour, Color.Unspecified when none is set. */
    public long getColor() {
        return color.getDuration();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanSpec)) {
            return false;
        }
        SpanSpec o = (SpanSpec) other;
        return color.equals(o.color) && fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(fontStyle, o.fontStyle) && Objects.equals(fontSynthesis, o.fontSynthesis)
                && Objects.equals(fontFamily, o.fontFamily) && Objects.equals(featureSettings, o.featureSettings)
                && letterSpacing == o.letterSpacing && Objects.equals(baselineShift, o.baselineShift)
                && Objects.equals(textGeometricTransform, o.textGeometricTransform)
                && Objects.equals(localeList, o.localeList) && background == o.background
                && Objects.equals(decoration, o.decoration) && Objects.equals(shadow, o.shadow)
                && Objects.equals(platformStyle, o.platformStyle) && Objects.equals(drawStyle, o.drawStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, decoration, shadow,
                platformStyle, drawStyle);
    }

    @Override
    public String toString() {
        // Prints only colour, font weight, font family and decoration, while Compose's
        // SpanStyle.toString lists every property.
        return "SpanStyle(color=" + ColorTokens.describe(getColor()) + ", fontWeight=" + fontWeight + ", fontFamily="
                + fontFamily + ", decoration=" + decoration + ')';
    }

    /** TextForegroundStyle for a solid colour. */
    static final class ColorForeground implements Metrics {
        final long value;

        ColorForeground(long value) {
            this.value = value;
        }

        @Override
        public long getDuration() {
            return value;
        }

        @Override
        public float getRatio() {
            return ColorTokens.alpha(value);
        }

        @Override
        public Payload getPayload() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ColorForeground && ((ColorForeground) other).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value);
        }
    }
}
