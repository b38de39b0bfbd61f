// Stand-in for the text ParagraphIntrinsics: one paragraph's text and style with the paint that measures it.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public final class ParagraphIntrinsicData {
    public final String text;
    public final wp4 style;
    public final TextPaint textPaint;

    public ParagraphIntrinsicData(String text, wp4 style, float density) {
        this.text = text;
        this.style = style;
        this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.density = density;
        long fontSize = style.spanStyle.fontSize;
        float sp = TextUnits.isUnspecified(fontSize) ? 14.0f : TextUnits.value(fontSize);
        textPaint.setTextSize(sp * density);
        // Only size and colour reach this paint; Compose's paint also takes the font, weight and
        // letter spacing.
        long color = style.spanStyle.getColor();
        if (color != ColorTokens.UNSPECIFIED) {
            textPaint.setColor(ColorTokens.toArgb(color));
        }
    }

    public float getMaxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, textPaint);
    }
}
