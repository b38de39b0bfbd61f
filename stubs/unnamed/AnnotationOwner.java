// Stand-in for kotlin-reflect's JavaAnnotationOwner under the name AnnotationOwner: an element with Java annotations.
package unnamed;

import java.util.Collection;

public interface AnnotationOwner {
    Collection getAnnotations();

    /** The annotation of that class name, or null. */
    ReflectedAnnotation findAnnotation(QualifiedName fqName);
}
