/*
 * Holds an immutable review edit of an item, a term and a merge flag, with equality, hash and text
 * over all three.
 */
package unnamed;

public final class ReviewEdit {
    public final ReviewItem item;
    public final boolean merge;
    public final MeetingTerm term;

    public ReviewEdit(ReviewItem reviewItem, MeetingTerm meetingTerm, boolean z) {
        this.item = reviewItem;
        this.term = meetingTerm;
        this.merge = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // item and term are compared by calling equals on them directly, so both must be non-null
        // for equals and hashCode to work.
        return (obj instanceof ReviewEdit) && this.item.equals(((ReviewEdit) obj).item) && this.term.equals(((ReviewEdit) obj).term) && this.merge == ((ReviewEdit) obj).merge;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.merge) + ((this.term.hashCode() + (this.item.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ReviewEdit(item=" + this.item + ", term=" + this.term + ", merge=" + this.merge + ")";
    }
}
