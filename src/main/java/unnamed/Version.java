package unnamed;

/**
 * Compared field by field. toString gives the dotted form, e.g. major 1, minor 4, patch 2 prints
 * "1.4.2".
 */
public final class Version implements MetadataVersion {
    public final int major;
    public final int minor;
    public final int patch;
    /** Metadata with strict semantics may only be read by a reader of at least its own version. */
    public boolean isStrictSemantics;

    /** The metadata version the app's Kotlin 2.1 classes carry, and the one after it. */
    public static final Version CURRENT = new Version(new int[]{2, 1, 0}, false);
    public static final Version NEXT = new Version(new int[]{2, 2, 0}, false);

    /** A metadata version from kotlin.Metadata.mv (missing parts are 0). */
    public Version(int[] numbers, boolean isStrictSemantics) {
        this(numbers.length > 0 ? numbers[0] : 0, numbers.length > 1 ? numbers[1] : 0, numbers.length > 2 ? numbers[2] : 0);
        this.isStrictSemantics = isStrictSemantics;
    }

    /**
     * Whether a reader at version ours can read metadata of this version: not newer than ours when strict, not
     * newer than the minor version after ours otherwise.
     */
    public boolean isCompatible(Version ours) {
        int limitMinor = isStrictSemantics ? ours.minor : ours.minor + 1;
        return major < ours.major || (major == ours.major && minor <= limitMinor);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        return this.patch == version.patch;
    }

    public final int hashCode() {
        // Combines major, minor and patch in that order, so equal versions share a hash.
        int minor = IntHasher.hashInt(this.minor, Integer.hashCode(this.major) * 31, 31);
        return Integer.hashCode(this.patch) + minor;
    }

    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
