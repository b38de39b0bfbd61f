// Stand-in for the text TextLayout: an android.text.Layout of one paragraph with its top padding and line queries.
package unnamed;

import android.text.Layout;

public final class LineLayout {
    public final Layout androidLayout;
    public final int topPadding;
    public final int lineCount;
    public final boolean didExceedMaxLines;

    public LineLayout(Layout androidLayout, int topPadding, boolean didExceedMaxLines) {
        this.androidLayout = androidLayout;
        this.topPadding = topPadding;
        this.lineCount = androidLayout.getLineCount();
        this.didExceedMaxLines = didExceedMaxLines;
    }

    public float getLineTop(int line) {
        return androidLayout.getLineTop(line) + topPadding;
    }

    public float getLineBottom(int line) {
        return androidLayout.getLineBottom(line) + topPadding;
    }

    /** The horizontal shift of a line's content (none for the plain layouts made here). */
    public float getHorizontalPadding(int line) {
        return 0.0f;
    }
}
