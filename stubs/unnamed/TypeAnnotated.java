// Stand-in for kotlin-reflect's ReflectJavaAnnotationOwner under the name TypeAnnotated: finds one annotation by class name.
package unnamed;

public interface TypeAnnotated {
    AnnotationHolder getAnnotation(AnnotationType annotationClass);
}
