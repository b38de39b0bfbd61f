// Stand-in for kotlin-reflect's ReflectJavaAnnotation under the name AnnotationHolder (found on a reflected element).
package unnamed;

public class AnnotationHolder extends AnnotationEntry {
    public AnnotationHolder(java.lang.annotation.Annotation annotation) {
        super(annotation);
    }
}
