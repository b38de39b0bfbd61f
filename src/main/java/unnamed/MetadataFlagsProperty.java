/*
 * A property reference named flags on m32. get casts its argument to m32 and boxes that object's
 * field a as an Integer, and flagsProperty is the shared instance.
 */
package unnamed;

public final class MetadataFlagsProperty extends i13 {
    public static final MetadataFlagsProperty flagsProperty = new MetadataFlagsProperty(m32.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public MetadataFlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((m32) obj).a);
    }
}
