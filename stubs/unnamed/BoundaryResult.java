// Stand-in for androidx.emoji2's boundary callback (EmojiProcessor.EmojiProcessLookupCallback) under the name BoundaryResult: finds the emoji that contains an offset; start and end stay -1 when none does.
package unnamed;

public final class BoundaryResult implements Matcher {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public BoundaryResult(int offset) {
        this.offset = offset;
    }

    @Override
    public Object self() {
        return this;
    }

    @Override
    public boolean matches(CharSequence text, int start, int end, MatchContext emoji) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= offset;
    }
}
