// Stand-in for the text-input EditingBuffer: the text being edited (a TextContent) with its selection.
package unnamed;

public final class EditingBuffer {
    public final TextContent text;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(String text, long selection) {
        this.text = new TextContent(text);
        this.selectionStart = TextRanges.min(selection);
        this.selectionEnd = TextRanges.max(selection);
    }

    /** Deletes [start, end) (in either order) and moves the selection as the deletion shifts it. */
    public void delete(int start, int end) {
        int s = Math.min(start, end);
        int e = Math.max(start, end);
        text.replace(s, e, "");
        selectionStart = shift(selectionStart, s, e);
        selectionEnd = shift(selectionEnd, s, e);
    }

    private static int shift(int index, int start, int end) {
        if (index <= start) {
            return index;
        }
        if (index >= end) {
            return index - (end - start);
        }
        return start;
    }
}
