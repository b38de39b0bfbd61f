// Stand-in for kotlin-reflect's StandardNames annotation names under the name KotlinAnnotationNames.
package unnamed;

/**
 * Only four names; kotlin-reflect's StandardNames.FqNames holds many more.
 */
public final class KotlinAnnotationNames {
    public static final QualifiedName target = new QualifiedName("kotlin.annotation.Target");
    public static final QualifiedName retention = new QualifiedName("kotlin.annotation.Retention");
    public static final QualifiedName mustBeDocumented = new QualifiedName("kotlin.annotation.MustBeDocumented");
    public static final QualifiedName deprecated = new QualifiedName("kotlin.Deprecated");

    private KotlinAnnotationNames() {
    }
}
