/*
 * Immutable value holding a PCM byte array with its duration, a quality score, a Fingerprint
 * signature and an ordered set of indexes, compared by content. equals, hashCode and toString all
 * cover the same five fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class Reference2 {
    public final byte[] pcm;
    public final long durationMs;
    public final double quality;
    public final Fingerprint signature;
    public final LinkedHashSet indexes;

    /**
     * signature and indexes must not be null, because equals and hashCode call methods on them.
     */
    public Reference2(byte[] pcm, long durationMs, double quality, Fingerprint signature, LinkedHashSet indexes) {
        this.pcm = pcm;
        this.durationMs = durationMs;
        this.quality = quality;
        this.signature = signature;
        this.indexes = indexes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Reference2)) {
                return false;
            }
            Reference2 that = (Reference2) other;
            // Arrays.equals compares the bytes rather than the array reference, and the
            // Arrays.hashCode call in hashCode matches it.
            if (!Arrays.equals(this.pcm, that.pcm)) {
                return false;
            }
            if (this.durationMs != that.durationMs) {
                return false;
            }
            // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different
            // from -0.0.
            if (Double.compare(this.quality, that.quality) != 0) {
                return false;
            }
            if (!this.signature.equals(that.signature)) {
                return false;
            }
            if (!this.indexes.equals(that.indexes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Arrays.hashCode(this.pcm);
        return (this.indexes.hashCode() +
                (((this.signature.hashCode() +
                        (((Double.hashCode(this.quality) +
                                IntHasher.mixLong((hash * 31), 31, this.durationMs)) * 31)) * 31))));
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so long buffers produce very long strings.
        return "Reference(pcm=" + Arrays.toString(this.pcm)
                + ", durationMs=" + this.durationMs
                + ", quality=" + this.quality
                + ", signature=" + this.signature
                + ", indexes=" + this.indexes + ")";
    }
}
