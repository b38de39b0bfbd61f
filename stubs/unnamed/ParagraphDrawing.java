// Stand-in for the MultiParagraph drawing helper: paints each paragraph with the brush, moving down by each paragraph's height.
package unnamed;

import java.util.ArrayList;

public final class ParagraphDrawing {
    private ParagraphDrawing() {
    }

    public static void drawParagraphs(MultiParagraph multiParagraph, PaintCanvas canvas, PaintBrush brush, float alpha,
            ShadowStyle shadow, DecorationStyle decoration, PaintStyle drawStyle) {
        canvas.save();
        ArrayList lines = multiParagraph.lines;
        for (int i = 0; i < lines.size(); i++) {
            TextParagraph paragraph = ((PlacedParagraph) lines.get(i)).paragraph;
            paragraph.paintWithBrush(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0f, paragraph.getHeight());
        }
        canvas.restore();
    }
}
