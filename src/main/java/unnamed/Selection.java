/*
 * Immutable value pairing two boundaries with a flag for crossed handles, compared and hashed over
 * all three fields. copy rebuilds one from an existing selection, with per-field overrides chosen
 * by a bit mask.
 */
package unnamed;

public final class Selection {
    public final Boundary start;
    public final Boundary end;
    public final boolean handlesCrossed;

    public Selection(Boundary start, Boundary end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * A set bit keeps the source's field and ignores the argument: 1 for start, 2 for end, 4 for
     * handlesCrossed; e.g. mask 3 keeps both boundaries and takes the given flag.
     */
    public static Selection copy(Selection selection, Boundary start, Boundary end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) o;
        return ChatMessageComposables.safeEquals(this.start, selection.start) && ChatMessageComposables.safeEquals(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // start and end are dereferenced here; with hashes 1 and 2 and handlesCrossed true the
        // result is (1*31+2)*31 + 1231 = 2254.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
