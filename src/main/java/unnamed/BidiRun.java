/*
 * Holds one run of text positions from start to end with a right-to-left flag, with equality,
 * hashing and string form over all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    public final int hashCode() {
        // Combines start, end and isRtl in that order with multiplier 31, so two runs differing
        // only in direction hash differently.
        int result = Integer.hashCode(this.start) * 31;
        int combined = IntHasher.combine(this.end, result, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
