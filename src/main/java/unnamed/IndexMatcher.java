package unnamed;

public final class IndexMatcher implements Matcher {
    public final int index;
    public int matchEnd;
    public int matchStart;

    public IndexMatcher(int index) {
        // A value of -1 means no range containing the index has been recorded yet.
        this.matchStart = -1;
        this.matchEnd = -1;
        this.index = index;
    }

    @Override
    public final Object self() {
        return this;
    }

    // records the range containing the index; returns true once the range lies entirely before it
    @Override
    public final boolean matches(CharSequence str, int start, int end, MatchContext context) {
        int i = this.index;
        // end is exclusive: index 5 falls in the range 3 to 6, but an empty range such as 5 to 5
        // never contains it.
        if (start <= i && i < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return i >= end;
    }
}
