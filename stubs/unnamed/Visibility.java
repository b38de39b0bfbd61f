// Stand-in for two enums under one name: kotlin-metadata's ProtoBuf.Visibility (plus the package-private visibility a builder starts with) and kotlin-reflect's JDK member status (HIDDEN, VISIBLE, DEPRECATED_LIST_METHODS, NOT_CONSIDERED, DROP).
package unnamed;

public enum Visibility {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5),
    PACKAGE(6),
    HIDDEN(-1),
    VISIBLE(-1),
    DEPRECATED_LIST_METHODS(-1),
    NOT_CONSIDERED(-1),
    DROP(-1);

    /** The proto number; -1 for the member-status values, which are not written. */
    public final int number;

    Visibility(int number) {
        this.number = number;
    }

    public static Visibility valueOf(int number) {
        for (Visibility v : values()) {
            if (v.number == number && number >= 0) {
                return v;
            }
        }
        return null;
    }
}
