// Stand-in for the layout MeasureResult (size, alignment lines, placement) that a layout() call returns; the code also uses it for a text layout's input, whose text it keeps in annotatedText.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Object placementBlock;
    public AnnotatedText annotatedText;

    public LayoutResult(int width, int height, Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines == null ? Collections.emptyMap() : alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** A text layout input: the text that was laid out. */
    public LayoutResult(AnnotatedText annotatedText) {
        this(0, 0, null, null);
        this.annotatedText = annotatedText;
    }

    /** The value a layout block hands back as its result (boxing a placement result as it is). */
    public static Object of(Object value) {
        return value;
    }
}
