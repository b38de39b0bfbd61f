/*
 * Edit command that deletes characters around the selection. It first removes up to
 * lengthAfterCursor characters after selectionEnd, then up to lengthBeforeCursor characters before
 * selectionStart. Each range is clamped to the text and guarded against int overflow.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Both lengths must be non-negative, and a negative one is passed to Log2.fail.
     */
    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Log2.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", lengthBeforeCursor, " and ", lengthAfterCursor, " respectively.");
            throw null;
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Example: text of length 10, cursor at 4, lengths 2 and 3 deletes 4..7 and then 2..4,
        // leaving 5 characters. The after-range goes first because removing it leaves indices
        // before the cursor unchanged.
        int cursor = buffer.selectionEnd;
        TextContent text = buffer.text;
        // lengthAfterCursor is non-negative, so the sum can only wrap upward, which the sign test
        // below catches.
        int end = cursor + this.lengthAfterCursor;
        // On integer overflow, clamp to the end of the text
        if (((cursor ^ end) & (end ^ this.lengthAfterCursor)) < 0) {
            end = text.length();
        }
        int endAfter = Math.min(end, text.length());

        buffer.delete(buffer.selectionEnd, endAfter);

        int selectionStart = buffer.selectionStart;
        int start = selectionStart - this.lengthBeforeCursor;

        // On integer overflow, clamp to the start of the text
        if (((selectionStart ^ this.lengthBeforeCursor) & (selectionStart ^ start)) < 0) {
            start = 0;
        }
        // Asking for more characters than precede the cursor deletes back to index 0.
        int startBefore = Math.max(0, start);
        buffer.delete(startBefore, buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        } else {
            DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
            if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
                return false;
            } else {
                return this.lengthAfterCursor == command.lengthAfterCursor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Lengths (2, 3) hash to 2*31 + 3 = 65.
        int before = this.lengthBeforeCursor;
        return before * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return ComposeNodeInit.finish(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
