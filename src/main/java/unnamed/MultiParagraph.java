/*
 * Lays paragraphs out top to bottom within shared constraints until the line budget runs out,
 * recording each one as a PlacedParagraph with its text range, global line range and top/bottom.
 * Queries find the paragraph that owns a line, offset or vertical position, convert to
 * paragraph-local coordinates, ask that paragraph's layout and convert the answer back to global
 * indices. The painting methods move the canvas down one paragraph at a time and restore it at the
 * end. Placeholder boxes are gathered into one list in global coordinates, with null entries where
 * no box was laid out.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraph {
    public final ParagraphIntrinsicsGroup text;
    public final int maxLines;
    public final ArrayList lines;
    public final float height;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final ArrayList boxes;
    public final float width;

    public MultiParagraph(ParagraphIntrinsicsGroup text, long constraints, int maxLines, boolean ellipsis) {
        this.text = text;
        this.maxLines = maxLines;
        // Only zero minimum width and height are accepted; constraints with either minimum set go
        // to the argument-error helper.
        if (ConstraintsUtils.getMinWidth(constraints) != 0 || ConstraintsUtils.getMinHeight(constraints) != 0) {
            Log2.throwIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
            throw null;
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList paragraphIntrinsics = (ArrayList) text.paragraphInfos;
        int size = paragraphIntrinsics.size();
        int i = 0;
        float f = 0.0f;
        boolean z2 = false;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            }
            ParagraphIntrinsicInfo intrinsicInfo = (ParagraphIntrinsicInfo) paragraphIntrinsics.get(i2);
            ParagraphIntrinsicData paragraphIntrinsics2 = intrinsicInfo.intrinsics;
            int h = ConstraintsUtils.getMaxWidth(constraints);
            int maxHeight = 0;
            if (ConstraintsUtils.hasBoundedHeight(constraints)) {
                // Remaining height after the paragraphs laid out so far
                maxHeight = ConstraintsUtils.getMaxHeight(constraints) - ((int) ((float) Math.ceil(f)));
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = ConstraintsUtils.getMaxHeight(constraints);
            }
            // Each paragraph gets only the lines still unused; with maxLines 5 and 3 lines already
            // used, it may use 2.
            TextParagraph paragraph = new TextParagraph(paragraphIntrinsics2, (int) this.maxLines - i, ellipsis, ConstraintsFactory.create(h, maxHeight, 5));
            float bottom = paragraph.getHeight() + f;
            LineLayout layout = paragraph.layout;
            int i3 = i + layout.lineCount;
            arrayList2.add(new PlacedParagraph(paragraph, intrinsicInfo.startIndex, intrinsicInfo.endIndex, i, i3, f, bottom));
            // Stops when a paragraph hit its own limit, or when the budget is used up exactly and
            // paragraphs remain. For example, with maxLines 3 and a 3-line first paragraph out of
            // two, the second is never laid out and didExceedMaxLines becomes true.
            if (layout.didExceedMaxLines || (i3 == this.maxLines && i2 != ArrayUtils2.lastIndex((ArrayList) this.text.paragraphInfos))) {
                z2 = true;
                i = i3;
                f = bottom;
                break;
            } else {
                i2++;
                i = i3;
                f = bottom;
            }
        }
        this.height = f;
        this.lineCount = i;
        this.didExceedMaxLines = z2;
        this.lines = arrayList2;
        this.width = ConstraintsUtils.getMaxWidth(constraints);
        // Each placeholder rectangle is shifted down by its paragraph's top to turn local into
        // global coordinates; null entries are kept so positions line up.
        ArrayList arrayList3 = new ArrayList(this.lines.size());
        int size2 = this.lines.size();
        for (int i4 = 0; i4 < size2; i4++) {
            PlacedParagraph placed = (PlacedParagraph) this.lines.get(i4);
            List rects = placed.paragraph.placeholderRects;
            ArrayList arrayList4 = new ArrayList(rects.size());
            int size3 = rects.size();
            for (int i5 = 0; i5 < size3; i5++) {
                FloatRect rect = (FloatRect) rects.get(i5);
                arrayList4.add(rect != null ? rect.translate(OffsetUtils.offset(0.0f, placed.top)) : null);
            }
            ListUtil.addAll(arrayList3, arrayList4);
        }
        if (arrayList3.size() < ((List) this.text.placeholders).size()) {
            // Pad with nulls for placeholders that were not laid out
            int missing = ((List) this.text.placeholders).size() - arrayList3.size();
            ArrayList arrayList5 = new ArrayList(missing);
            for (int i6 = 0; i6 < missing; i6++) {
                arrayList5.add(null);
            }
            arrayList3 = CollectionUtils.plus(arrayList3, arrayList5);
        }
        this.boxes = arrayList3;
    }

    /**
     * Paragraph tops are cumulative heights, so translating by each height after drawing puts the
     * next paragraph at its top; restore undoes the total shift.
     */
    public static void paintWithColor(MultiParagraph multiParagraph, PaintCanvas canvas, long color, ShadowStyle shadow, DecorationStyle decoration, PaintStyle drawStyle) {
        canvas.save();
        ArrayList arrayList = multiParagraph.lines;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextParagraph paragraph = ((PlacedParagraph) arrayList.get(i)).paragraph;
            paragraph.paintWithColor(canvas, color, shadow, decoration, drawStyle);
            canvas.translate(0.0f, paragraph.getHeight());
        }
        canvas.restore();
    }

    public static void paintWithBrush(MultiParagraph multiParagraph, PaintCanvas canvas, PaintBrush brush, float alpha, ShadowStyle shadow, DecorationStyle decoration, PaintStyle drawStyle) {
        canvas.save();
        ArrayList arrayList = multiParagraph.lines;
        // One paragraph, or a solid colour, goes to ParagraphDrawing as a whole; only a shader
        // brush over several paragraphs is handled below.
        if (arrayList.size() <= 1) {
            ParagraphDrawing.drawParagraphs(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidColorBrush) {
            ParagraphDrawing.drawParagraphs(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof ShaderPaintBrush) {
            float height = 0.0f;
            int size = arrayList.size();
            float width = 0.0f;
            for (int i2 = 0; i2 < size; i2++) {
                TextParagraph paragraph = ((PlacedParagraph) arrayList.get(i2)).paragraph;
                height = paragraph.getHeight() + height;
                width = Math.max(width, paragraph.getWidth());
            }
            ShaderPaintBrush shaderBrush = (ShaderPaintBrush) brush;
            ResultUtils2.packSize(width, height);
            Shader shader = shaderBrush.shader;
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size2 = arrayList.size();
            for (int i3 = 0; i3 < size2; i3++) {
                TextParagraph line = ((PlacedParagraph) arrayList.get(i3)).paragraph;
                line.paintWithBrush(canvas, new ShaderPaintBrush(shader), alpha, shadow, decoration, drawStyle);
                canvas.translate(0.0f, line.getHeight());
                // Shifting the shader up by the same amount the canvas moves down keeps the
                // gradient continuous across paragraphs. For example, with heights 20 and 30, the
                // second paragraph is drawn 20 lower with the shader moved up 20, so it samples
                // the same global position.
                matrix.postTranslate(0.0f, -line.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shared shader gets its own local matrix back for the next draw.
            matrix.postTranslate(0.0f, height);
            shader.setLocalMatrix(matrix);
        }
        canvas.restore();
    }

    /**
     * The start must lie in [0, length) and the end in [0, length]; each placed paragraph that
     * intersects the range is then passed to one PathFillAction, which shares a counter starting
     * at 0.
     */
    public final void fillRangePath(long range, float[] array) {
        validateStartOffset(TextRanges.getStart(range));
        validateEndOffset(TextRanges.getEnd(range));
        CounterState state = new CounterState();
        state.value = 0;
        PathFillAction action = new PathFillAction(range, array, state, new FloatHolder());
        SupportUtils.forEachIntersecting(this.lines, range, action);
    }

    public final float getLineLeft(int lineIndex) {
        validateLineIndex(lineIndex);
        ArrayList arrayList = this.lines;
        PlacedParagraph placed = (PlacedParagraph) arrayList.get(SupportUtils.findRunIndexByEnd(lineIndex, arrayList));
        TextParagraph paragraph = placed.paragraph;
        return paragraph.layout.getLineTop(lineIndex - placed.startLineIndex) + placed.top;
    }

    /**
     * Returns a global line index. A paragraph with an empty text range yields its startLineIndex;
     * otherwise y is made local, the top padding is removed and the Android layout's line is
     * shifted by startLineIndex.
     */
    public final int getOffsetForVerticalPosition(float vertical) {
        ArrayList arrayList = this.lines;
        PlacedParagraph placed = (PlacedParagraph) arrayList.get(SupportUtils.findRunIndexByPosition(arrayList, vertical));
        int i = placed.endIndex;
        int i2 = placed.startIndex;
        if (i - i2 == 0) {
            return placed.startLineIndex;
        }
        TextParagraph paragraph = placed.paragraph;
        float localVertical = vertical - placed.top;
        LineLayout layout = paragraph.layout;
        return layout.androidLayout.getLineForVertical((int) localVertical - layout.topPadding) + placed.startLineIndex;
    }

    /**
     * Same lookup as getLineLeft, but returns the global bottom of the line.
     */
    public final float getLineRight(int lineIndex) {
        validateLineIndex(lineIndex);
        ArrayList arrayList = this.lines;
        PlacedParagraph placed = (PlacedParagraph) arrayList.get(SupportUtils.findRunIndexByEnd(lineIndex, arrayList));
        TextParagraph paragraph = placed.paragraph;
        return paragraph.layout.getLineBottom(lineIndex - placed.startLineIndex) + placed.top;
    }

    /**
     * Returns a global character offset: an empty paragraph gives its startIndex, otherwise the
     * point is made local, the line is found from y, x is corrected by the line's horizontal
     * padding and the local offset is shifted by startIndex.
     */
    public final int getOffsetForPosition(long position) {
        ArrayList arrayList = this.lines;
        PlacedParagraph placed = (PlacedParagraph) arrayList.get(SupportUtils.findRunIndexByPosition(arrayList, PackedOffset.getY(position)));
        int i = placed.endIndex;
        int i2 = placed.startIndex;
        if (i - i2 == 0) {
            return i2;
        }
        TextParagraph paragraph = placed.paragraph;
        long local = OffsetUtils.offset(PackedOffset.getX(position), PackedOffset.getY(position) - placed.top);
        LineLayout layout = paragraph.layout;
        int y = (int) PackedOffset.getY(local);
        int lineForVertical = layout.androidLayout.getLineForVertical(y - layout.topPadding);
        float x = PackedOffset.getX(local);
        return layout.androidLayout.getOffsetForHorizontal(lineForVertical, layout.getHorizontalPadding(lineForVertical) * -1.0f + x) + i2;
    }

    /**
     * If the rectangle fits in the paragraph under its top, or that paragraph is the last one,
     * that paragraph alone answers. Otherwise the forward search finds the first non-empty range
     * and the backward search finds the last, and their start and end are combined. For example,
     * (10,15) and (40,52) give (10,52).
     */
    public final long getRangeForRect(FloatRect rect, int granularity, RectInclusion adjustment) {
        float top = rect.top;
        ArrayList arrayList = this.lines;
        int first = SupportUtils.findRunIndexByPosition(arrayList, top);
        float firstBottom = ((PlacedParagraph) arrayList.get(first)).bottom;
        float bottom = rect.bottom;
        if (firstBottom >= bottom || first == arrayList.size() - 1) {
            PlacedParagraph placed = (PlacedParagraph) arrayList.get(first);
            return placed.toGlobalRange(placed.paragraph.getRangeForRect(rect.translate(OffsetUtils.offset(0.0f, -placed.top)), granularity, adjustment), true);
        }
        int last = SupportUtils.findRunIndexByPosition(arrayList, bottom);
        long startRange = TextRanges.EMPTY;
        long endRange;
        // Search forward for the first paragraph that yields a range
        while (true) {
            endRange = TextRanges.EMPTY;
            if (!TextRanges.isEqual(startRange, endRange) || first > last) {
                break;
            }
            PlacedParagraph placed2 = (PlacedParagraph) arrayList.get(first);
            startRange = placed2.toGlobalRange(placed2.paragraph.getRangeForRect(rect.translate(OffsetUtils.offset(0.0f, -placed2.top)), granularity, adjustment), true);
            first++;
        }
        if (TextRanges.isEqual(startRange, endRange)) {
            return endRange;
        }
        long empty;
        // Search backward for the last paragraph that yields a range
        while (true) {
            empty = TextRanges.EMPTY;
            if (!TextRanges.isEqual(endRange, empty) || first > last) {
                break;
            }
            PlacedParagraph placed3 = (PlacedParagraph) arrayList.get(last);
            endRange = placed3.toGlobalRange(placed3.paragraph.getRangeForRect(rect.translate(OffsetUtils.offset(0.0f, -placed3.top)), granularity, adjustment), true);
            last--;
        }
        if (TextRanges.isEqual(endRange, empty)) {
            return startRange;
        }
        // Ranges are packed with the start in the high 32 bits and the end in the low 32 bits.
        return RangeFactory.of((int) (startRange >> 32), (int) (0xffffffffL & endRange));
    }

    public final void validateStartOffset(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.text.annotatedString;
        // The valid start range is [0, length), so a start equal to the text length is rejected.
        if (offset < 0 || offset >= annotatedText.text.length()) {
            BoundsErrors.reportOutOfBounds(HashUtils.concat("offset(", offset, ") is out of bounds [0, "), annotatedText.text.length(), 41);
        }
    }

    public final void validateEndOffset(int offset) {
        AnnotatedText annotatedText = (AnnotatedText) this.text.annotatedString;
        // An end offset may equal the length, since ranges are end-exclusive.
        if (offset < 0 || offset > annotatedText.text.length()) {
            BoundsErrors.reportOutOfBounds(HashUtils.concat("offset(", offset, ") is out of bounds [0, "), annotatedText.text.length(), 93);
        }
    }

    public final void validateLineIndex(int lineIndex) {
        int i = this.lineCount;
        // The valid line range is [0, lineCount), where lineCount counts only the lines actually
        // laid out.
        if (lineIndex < 0 || lineIndex >= i) {
            HandlerUtils.reportIndexOutOfBounds("lineIndex(", lineIndex, ") is out of bounds [0, ", i, 41);
        }
    }
}
