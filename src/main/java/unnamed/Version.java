package unnamed;

/**
 * Compared field by field. toString gives the dotted form, e.g. major 1, minor 4, patch 2 prints
 * "1.4.2".
 */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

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
