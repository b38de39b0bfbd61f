// Stand-in for kotlin-metadata's KotlinClassHeader under the name ClassHeader: a class's kotlin.Metadata annotation as fields.
package unnamed;

public final class ClassHeader {
    public final HeaderKind kind;
    public final Version metadataVersion;
    /** d1, the serialized metadata (null when the version is incompatible). */
    public final String[] data;
    /** d1 kept aside when the version is incompatible. */
    public final String[] incompatibleData;
    /** d2, the string table. */
    public final String[] strings;
    public final String extraString;
    public final String packageName;
    /** xi, the extra flags. */
    public final int flags;

    public ClassHeader(HeaderKind kind, Version metadataVersion, String[] data, String[] incompatibleData, String[] strings, String extraString, String packageName, int flags) {
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.packageName = packageName;
        this.flags = flags;
    }

    /** The header of a kotlin.Metadata annotation; data of an incompatible version goes to incompatibleData. */
    public static ClassHeader of(kotlin.Metadata metadata) {
        int[] mv = metadata.mv();
        Version version = new Version(mv.length == 0 ? new int[]{0, 0, 0} : mv, (metadata.xi() & 8) != 0);
        boolean compatible = version.isCompatible(Version.CURRENT);
        String[] d1 = metadata.d1();
        return new ClassHeader(HeaderKind.getById(metadata.k()), version, compatible ? d1 : null, compatible ? null : d1,
                metadata.d2(), metadata.xs().isEmpty() ? null : metadata.xs(), metadata.pn().isEmpty() ? null : metadata.pn(), metadata.xi());
    }
}
