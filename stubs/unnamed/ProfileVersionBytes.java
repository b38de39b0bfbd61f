// Stand-in for androidx.profileinstaller.ProfileVersion under the name ProfileVersionBytes: the ART profile format version each API level reads.
package unnamed;

public final class ProfileVersionBytes {
    /** API 26 (O): version 005. */
    public static final byte[] FOR_API_26 = {'0', '0', '5', '\0'};
    /** API 27 (O MR1): version 009. */
    public static final byte[] FOR_API_27 = {'0', '0', '9', '\0'};
    /** API 28 to 30 (P): version 010. */
    public static final byte[] FOR_API_28 = {'0', '1', '0', '\0'};
    /** API 31 and up (S): version 015. */
    public static final byte[] FOR_API_31 = {'0', '1', '5', '\0'};

    private ProfileVersionBytes() {
    }
}
