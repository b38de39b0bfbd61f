// Stand-in for the pre-release flag a binary source element carries (InlineFlagInfo): whether the class's metadata marks it as compiled by a pre-release compiler and so unusable.
package unnamed;

public final class InlineFlagInfo {
    public final boolean isPreReleaseInvisible;

    public InlineFlagInfo(boolean isPreReleaseInvisible) {
        this.isPreReleaseInvisible = isPreReleaseInvisible;
    }

    @Override
    public String toString() {
        return "InlineFlagInfo(" + isPreReleaseInvisible + ")";
    }
}
