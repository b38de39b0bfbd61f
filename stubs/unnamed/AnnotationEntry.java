// Stand-in for kotlin-reflect's ReflectJavaAnnotation as an annotation owner lists it (AnnotationEntry).
package unnamed;

public class AnnotationEntry extends ReflectedAnnotation {
    public AnnotationEntry(java.lang.annotation.Annotation annotation) {
        super(annotation);
    }
}
