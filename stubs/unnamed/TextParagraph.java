// Stand-in for the text AndroidParagraph: lays a paragraph out with an android StaticLayout, answers geometry queries and paints it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Lays the text out once with an Android StaticLayout, then answers height, box and range queries
 * from that layout; the paint methods change the shared text paint for one draw and restore it
 * afterwards.
 */
public final class TextParagraph {
    public final ParagraphIntrinsicData intrinsics;
    public final LineLayout layout;
    /**
     * Always empty in this stub, unlike Compose's AndroidParagraph, which computes rectangles for
     * the text's placeholders.
     */
    public final List placeholderRects = Collections.emptyList();
    private final float width;

    public TextParagraph(ParagraphIntrinsicData intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.intrinsics = intrinsics;
        int maxWidth = ConstraintsUtils.getMaxWidth(constraints);
        int w = maxWidth == Integer.MAX_VALUE ? (int) Math.ceil(intrinsics.getMaxIntrinsicWidth()) : maxWidth;
        this.width = w;
        int lines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(intrinsics.text, 0, intrinsics.text.length(),
                intrinsics.textPaint, Math.max(0, w)).setMaxLines(lines);
        if (ellipsis) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        StaticLayout staticLayout = builder.build();
        boolean exceeded = staticLayout.getLineCount() >= lines
                && staticLayout.getLineEnd(staticLayout.getLineCount() - 1) < intrinsics.text.length();
        this.layout = new LineLayout(staticLayout, 0, exceeded);
    }

    public float getHeight() {
        Layout l = layout.androidLayout;
        return l.getLineBottom(l.getLineCount() - 1) + layout.topPadding;
    }

    public float getWidth() {
        return width;
    }

    /** The box of the character at offset, in paragraph coordinates. */
    public FloatRect getBoundingBox(int offset) {
        Layout l = layout.androidLayout;
        int line = l.getLineForOffset(offset);
        float left = l.getPrimaryHorizontal(offset);
        float right = offset + 1 <= intrinsics.text.length() && l.getLineForOffset(offset + 1) == line
                ? l.getPrimaryHorizontal(offset + 1) : l.getLineRight(line);
        return new FloatRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** The TextRange of the characters whose boxes the strategy counts as inside rect, TextRange.Zero if none. */
    public long getRangeForRect(FloatRect rect, int granularity, RectInclusion inclusion) {
        // Granularity is ignored here, unlike Compose, which also selects by word; each
        // character's box is tested on its own.
        int start = -1;
        int end = -1;
        for (int i = 0; i < intrinsics.text.length(); i++) {
            if (inclusion.isIncluded(getBoundingBox(i), rect)) {
                if (start < 0) {
                    start = i;
                }
                end = i + 1;
            }
        }
        return start < 0 ? TextRanges.EMPTY : TextRanges.pack(start, end);
    }

    /**
     * Shadow and drawStyle are ignored in this stub, unlike Compose's AndroidParagraph, which
     * applies them to the paint before drawing.
     */
    public void paintWithColor(PaintCanvas canvas, long color, ShadowStyle shadow, DecorationStyle decoration,
            PaintStyle drawStyle) {
        Paint paint = intrinsics.textPaint;
        int old = paint.getColor();
        if (color != ColorTokens.UNSPECIFIED) {
            paint.setColor(ColorTokens.toArgb(color));
        }
        draw(canvas, decoration);
        paint.setColor(old);
    }

    public void paintWithBrush(PaintCanvas canvas, PaintBrush brush, float alpha, ShadowStyle shadow,
            DecorationStyle decoration, PaintStyle drawStyle) {
        Paint paint = intrinsics.textPaint;
        android.graphics.Shader oldShader = paint.getShader();
        int oldColor = paint.getColor();
        if (brush instanceof SolidColorBrush) {
            paint.setColor(ColorTokens.toArgb(((SolidColorBrush) brush).value));
        } else if (brush instanceof ShaderPaintBrush) {
            paint.setShader(((ShaderPaintBrush) brush).shader);
        }
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
        draw(canvas, decoration);
        paint.setShader(oldShader);
        paint.setColor(oldColor);
    }

    private void draw(PaintCanvas canvas, DecorationStyle decoration) {
        Canvas nativeCanvas = canvas.getNativeCanvas();
        if (nativeCanvas == null) {
            return;
        }
        Paint paint = intrinsics.textPaint;
        boolean underline = paint.isUnderlineText();
        boolean strike = paint.isStrikeThruText();
        if (decoration != null) {
            paint.setUnderlineText((decoration.mask & 1) != 0);
            paint.setStrikeThruText((decoration.mask & 2) != 0);
        }
        layout.androidLayout.draw(nativeCanvas);
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strike);
    }
}
