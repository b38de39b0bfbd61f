// Stand-in for the key an annotation set is looked up by (kotlin-reflect: the annotation class's FqName).
package unnamed;

public class AnnotationType extends QualifiedName {
    public AnnotationType(String fqName) {
        super(fqName);
    }

    public static AnnotationType of(QualifiedName name) {
        return name instanceof AnnotationType ? (AnnotationType) name : new AnnotationType(name.asString());
    }
}
