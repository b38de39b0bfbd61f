// Stand-in for the text TextLayoutResult: the layout input (result), the laid-out MultiParagraph and queries on it (bounding boxes, lines, word boundaries, selection paths).
package unnamed;

import android.graphics.Path;
import android.text.Layout;

import java.text.BreakIterator;
import java.util.ArrayList;

public class ConfigType extends TextLayoutInfo {
    public final LayoutResult result;
    public final MultiParagraph multiParagraph;

    public ConfigType(LayoutResult result, MultiParagraph multiParagraph) {
        this.result = result;
        this.multiParagraph = multiParagraph;
    }

    private PlacedParagraph paragraphFor(int offset) {
        ArrayList lines = multiParagraph.lines;
        for (int i = 0; i < lines.size(); i++) {
            PlacedParagraph p = (PlacedParagraph) lines.get(i);
            // An offset past every paragraph's end falls to the last paragraph and a negative one
            // to the first, where Compose's MultiParagraph rejects out-of-range offsets with an
            // exception.
            if (offset < p.endIndex || i == lines.size() - 1) {
                return p;
            }
        }
        throw new IndexOutOfBoundsException("offset(" + offset + ") is out of bounds");
    }

    public BoxBounds getBoundingBox(int offset) {
        PlacedParagraph p = paragraphFor(offset);
        return p.paragraph.getBoundingBox(offset - p.startIndex).translate(PackedOffset.pack(0f, p.top));
    }

    public int getLineForOffset(int offset) {
        PlacedParagraph p = paragraphFor(offset);
        return p.paragraph.layout.androidLayout.getLineForOffset(offset - p.startIndex) + p.startLineIndex;
    }

    /** The resolved text direction at offset (ResolvedTextDirection: Ltr or Rtl). */
    public LayoutDirection directionAt(int offset) {
        PlacedParagraph p = paragraphFor(offset);
        Layout layout = p.paragraph.layout.androidLayout;
        int local = Math.max(0, Math.min(offset - p.startIndex, layout.getText().length()));
        return layout.isRtlCharAt(Math.max(0, Math.min(local, Math.max(0, layout.getText().length() - 1))))
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** The line of an offset (the same query under a second name). */
    public int findOffset(int offset) {
        return getLineForOffset(offset);
    }

    /** The word boundary around offset as a packed TextRange. */
    public long getBoundary(int offset) {
        String text = result.annotatedText != null ? result.annotatedText.text : "";
        if (text.isEmpty()) {
            return TextRanges.EMPTY;
        }
        int at = Math.max(0, Math.min(offset, text.length()));
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int start = words.isBoundary(at) ? at : words.preceding(at);
        int end = words.following(Math.min(at, text.length() - 1));
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE) {
            end = text.length();
        }
        return TextRanges.pack(start, end);
    }

    /** The outline of the text between start and end, in whole-text coordinates. */
    public PlatformPath getSelectionPath(int start, int end) {
        Path path = new Path();
        ArrayList lines = multiParagraph.lines;
        for (int i = 0; i < lines.size(); i++) {
            PlacedParagraph p = (PlacedParagraph) lines.get(i);
            // A start after end or outside the text is clamped to each paragraph and gives an
            // empty path here, where Compose throws IllegalArgumentException.
            int s = Math.max(start, p.startIndex) - p.startIndex;
            int e = Math.min(end, p.endIndex) - p.startIndex;
            if (s >= e) {
                continue;
            }
            Path part = new Path();
            Layout layout = p.paragraph.layout.androidLayout;
            layout.getSelectionPath(s, e, part);
            part.offset(0f, p.top + p.paragraph.layout.topPadding);
            path.addPath(part);
        }
        return new PlatformPath(path);
    }
}
