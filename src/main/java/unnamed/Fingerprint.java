/*
 * Holds one voice fingerprint as four fixed doubles. Its equals, hashCode and toString all cover
 * the same four fields in the same order, so two fingerprints are equal only when every field
 * matches.
 */
package unnamed;

/**
 * A speaker's voice fingerprint as VoiceSampleCache measures it: median pitch in Hz, its spread,
 * spectral brightness and spectral tilt in dB. Fingerprints are blended and compared by value.
 */
public final class Fingerprint {
    public final double pitch;
    public final double pitchSpread;
    public final double brightness;
    public final double tilt;

    public Fingerprint(double pitch, double pitchSpread, double brightness, double tilt) {
        this.pitch = pitch;
        this.pitchSpread = pitchSpread;
        this.brightness = brightness;
        this.tilt = tilt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fingerprint)) {
            return false;
        }
        Fingerprint that = (Fingerprint) other;
        // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with Double.hashCode.
        return Double.compare(this.pitch, that.pitch) == 0
                && Double.compare(this.pitchSpread, that.pitchSpread) == 0
                && Double.compare(this.brightness, that.brightness) == 0
                && Double.compare(this.tilt, that.tilt) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, so equal
        // fingerprints always hash alike.
        int hash = Double.hashCode(this.pitch);
        hash = hash * 31 + Double.hashCode(this.pitchSpread);
        hash = hash * 31 + Double.hashCode(this.brightness);
        return hash * 31 + Double.hashCode(this.tilt);
    }

    @Override
    public String toString() {
        return "Fingerprint(pitch=" + this.pitch + ", pitchSpread=" + this.pitchSpread
                + ", brightness=" + this.brightness + ", tilt=" + this.tilt + ")";
    }
}
