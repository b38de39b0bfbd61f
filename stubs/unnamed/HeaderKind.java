// Stand-in for kotlin-metadata's KotlinClassHeader.Kind under the name HeaderKind: what a class's kotlin.Metadata describes.
package unnamed;

public enum HeaderKind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /** The kind number kotlin.Metadata.k holds. */
    public final int id;

    HeaderKind(int id) {
        this.id = id;
    }

    public static HeaderKind getById(int id) {
        for (HeaderKind k : values()) {
            if (k.id == id) {
                return k;
            }
        }
        return UNKNOWN;
    }
}
