/*
 * Immutable value holding four flags about one delivery: whether storage was available, whether it
 * was handled, whether it was handled recently, and whether it is a duplicate. The constructor
 * fixes all four, and equals, hashCode and toString each read all four.
 */
package unnamed;

public final class AccessLinkDeliveryFenceState {
    public final boolean duplicateDelivery;
    public final boolean storageAvailable;
    public final boolean wasHandled;
    public final boolean wasRecentlyHandled;

    /**
     * The parameter order differs from the field declaration order: duplicateDelivery comes last
     * here, so positional callers must pass it fourth.
     */
    public AccessLinkDeliveryFenceState(boolean storageAvailable, boolean wasHandled, boolean wasRecentlyHandled,
            boolean duplicateDelivery) {
        this.storageAvailable = storageAvailable;
        this.wasHandled = wasHandled;
        this.wasRecentlyHandled = wasRecentlyHandled;
        this.duplicateDelivery = duplicateDelivery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessLinkDeliveryFenceState)) {
            return false;
        }
        AccessLinkDeliveryFenceState accessLinkDeliveryFenceState = (AccessLinkDeliveryFenceState) other;
        return this.storageAvailable == accessLinkDeliveryFenceState.storageAvailable && this.wasHandled == accessLinkDeliveryFenceState.wasHandled && this.wasRecentlyHandled == accessLinkDeliveryFenceState.wasRecentlyHandled && this.duplicateDelivery == accessLinkDeliveryFenceState.duplicateDelivery;
    }

    @Override
    public final int hashCode() {
        // duplicateDelivery is added outside the HashUtils.combine chain, while the other three
        // flags go through it, so every flag that equals compares also feeds the hash.
        return Boolean.hashCode(this.duplicateDelivery) + HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.storageAvailable) * 31, 31, this.wasHandled), 31, this.wasRecentlyHandled);
    }

    @Override
    public final String toString() {
        return "AccessLinkDeliveryFenceState(storageAvailable=" + this.storageAvailable + ", wasHandled=" + this.wasHandled + ", wasRecentlyHandled=" + this.wasRecentlyHandled + ", duplicateDelivery=" + this.duplicateDelivery + ")";
    }
}
