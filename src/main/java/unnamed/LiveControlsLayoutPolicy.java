/*
 * Value type pairing two caller-supplied lists with a fixed set of layout numbers that exist only
 * as constants in the text form, equals and hash. Both lists are stored as given, not copied, so
 * later changes to them show in equals, hashCode and toString. Neither may be null, because equals
 * and hashCode call methods on them.
 */
package unnamed;

import java.util.List;

public final class LiveControlsLayoutPolicy {
    public final List primarySlots;
    public final List secondaryActions;

    public LiveControlsLayoutPolicy(List primarySlots, List secondaryActions) {
        this.primarySlots = primarySlots;
        this.secondaryActions = secondaryActions;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LiveControlsLayoutPolicy) {
            object = (LiveControlsLayoutPolicy)object;
            // The weight comparison is between two constants, so only the two lists decide
            // equality.
            if (this.primarySlots.equals(((LiveControlsLayoutPolicy)object).primarySlots) && this.secondaryActions.equals(((LiveControlsLayoutPolicy)object).secondaryActions) && Float.compare(1.0f, 1.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.primarySlots.hashCode() * 31;
        // The constants folded in here, in order, match those printed by toString; since they are
        // the same for every instance, the hash varies only with the two lists.
        int combined = HashUtils.finish(IntHasher.combine(1, IntHasher.combine(1, IntHasher.combine(24, IntHasher.combine(8, IntHasher.combine(176, IntHasher.combine(48, IntHasher.combine(48, ComposeNodeInit.mix(HashUtils.accumulate(this.secondaryActions, hash, 31), 31, 1.0f), 31), 31), 31), 31), 31), 31), 31), 31, false);
        return Boolean.hashCode(true) + combined;
    }

    public final String toString() {
        return "LiveControlsLayoutPolicy(primarySlots=" + this.primarySlots + ", secondaryActions=" + this.secondaryActions + ", primaryButtonWeight=1.0, primaryMinHeightDp=48, secondaryMinHeightDp=48, secondaryMaxWidthDp=176, rowGapDp=8, trailingScrollHintDp=24, statusRows=1, statusMaxLines=1, primaryWraps=false, secondaryScrollable=true)";
    }
}
