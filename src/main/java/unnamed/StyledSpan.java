/*
 * Immutable description of a positioned, styled text span with timing (duration, repeat count,
 * direction). Each instance gets a serial instanceId from a shared counter. equals and hashCode
 * ignore that id, so two spans with the same fields are equal even when their ids differ.
 */
package unnamed;

public final class StyledSpan implements VectorIcon {
    /**
     * The next id to hand out. The constructor increments it under counterLock, and it wraps to
     * negative after Integer.MAX_VALUE.
     */
    public static int instanceCounter = 0;

    /** Compose's stability marker ($stable) of the class, which the vector builder reads. */
    public static final int version = 0;

    public static final PlatformAdapter counterLock = new PlatformAdapter(17);

    public final String text;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final StyleSpec style;
    public final long durationMillis;
    public final int repeatCount;
    public final boolean reversed;
    public final int instanceId;

    public StyledSpan(String text, float x, float y, float width, float height, StyleSpec style, long durationMillis, int repeatCount, boolean reversed) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.style = style;
        this.durationMillis = durationMillis;
        this.repeatCount = repeatCount;
        this.reversed = reversed;

        // The lock stops two spans built at the same moment from taking the same id: the first
        // span gets 0, the next gets 1, and so on.
        synchronized (counterLock) {
            this.instanceId = instanceCounter++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StyledSpan)) {
                return false;
            } else {
                StyledSpan span = (StyledSpan)other;
                // text and style must be non-null, because equals calls style.equals and hashCode
                // calls text.hashCode and style.hashCode.
                if (!CoreUtils.areEqual(this.text, span.text)) {
                    return false;
                } else if (!Dimensions.same(this.x, span.x)) {
                    return false;
                } else if (!Dimensions.same(this.y, span.y)) {
                    return false;
                } else if (this.width != span.width) {
                    return false;
                } else if (this.height != span.height) {
                    return false;
                } else if (!this.style.equals(span.style)) {
                    return false;
                } else {
                    long duration = this.durationMillis;
                    int marker = ColorTokens.marker;
                    if (!LongUtils.equal(duration, span.durationMillis)) {
                        return false;
                    } else if (this.repeatCount != span.repeatCount) {
                        return false;
                    } else {
                        return this.reversed == span.reversed;
                    }
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds text, x, y, width, height, style, duration, repeat count and the reversed flag, in
        // that order, with multiplier 31, using the same fields that equals compares.
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(HashUtils.mixFloat(this.text.hashCode() * 31, 31, this.x), 31, this.y), 31, this.width), 31, this.height);
        int styleHash = (this.style.hashCode() + hash) * 31;
        int marker = ColorTokens.marker;
        hash = IntHasher.mixLong(styleHash, 31, this.durationMillis);
        hash = IntHasher.mixInt(this.repeatCount, hash, 31);
        return hash + Boolean.hashCode(this.reversed);
    }
}
