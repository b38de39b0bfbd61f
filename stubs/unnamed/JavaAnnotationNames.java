// Stand-in for kotlin-reflect's JvmAnnotationNames under the name JavaAnnotationNames: Java's meta-annotation names.
package unnamed;

/**
 * Only four names; kotlin-reflect's JvmAnnotationNames holds many more.
 */
public final class JavaAnnotationNames {
    public static final QualifiedName target = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName retention = new QualifiedName("java.lang.annotation.Retention");
    public static final QualifiedName documented = new QualifiedName("java.lang.annotation.Documented");
    public static final QualifiedName deprecated = new QualifiedName("java.lang.Deprecated");

    private JavaAnnotationNames() {
    }
}
