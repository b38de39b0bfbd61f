// Stand-in for kotlin-reflect's KotlinJvmBinaryClass under the name BinaryClass: a loaded class and its metadata header.
package unnamed;

public final class BinaryClass {
    public final Class<?> klass;
    public final ClassHeader header;

    public BinaryClass(Class<?> klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }

    /** The class with its kotlin.Metadata, or null when it has none (not a Kotlin class). */
    public static BinaryClass of(Class<?> klass) {
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        return metadata == null ? null : new BinaryClass(klass, ClassHeader.of(metadata));
    }

    /** Where the class came from, for messages. */
    public String getLocation() {
        return klass.getName().replace('.', '/') + ".class";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + klass;
    }
}
