// Stand-in for the text ParagraphStyle (alignment, direction, line height, indent, line breaking of a TextStyle).
package unnamed;

import java.util.Objects;

/**
 * Holds nine paragraph settings as plain fields; two specs are equal when every field matches,
 * with object fields compared by Objects.equals, and the hash covers the same nine fields.
 */
public final class ParagraphSpec {
    /** TextAlign value; Integer.MIN_VALUE when unset. */
    public final int textAlign;
    /** TextDirection value; Integer.MIN_VALUE when unset. */
    public final int textDirection;
    public final long lineHeight;
    public final Indent textIndent;
    public final PlatformParagraph platformStyle;
    public final LineHeightStyle lineHeightStyle;
    /** LineBreak value; 0 when unset. */
    public final int lineBreak;
    /** Hyphens value; Integer.MIN_VALUE when unset. */
    public final int hyphens;
    public final Motion textMotion;

    public ParagraphSpec(int textAlign, int textDirection, long lineHeight, Indent textIndent,
            PlatformParagraph platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            Motion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphSpec)) {
            return false;
        }
        ParagraphSpec o = (ParagraphSpec) other;
        return textAlign == o.textAlign && textDirection == o.textDirection && lineHeight == o.lineHeight
                && Objects.equals(textIndent, o.textIndent) && Objects.equals(platformStyle, o.platformStyle)
                && Objects.equals(lineHeightStyle, o.lineHeightStyle) && lineBreak == o.lineBreak
                && hyphens == o.hyphens && Objects.equals(textMotion, o.textMotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                lineBreak, hyphens, textMotion);
    }
}
