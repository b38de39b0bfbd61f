// Stand-in for kotlin-reflect's Annotations interface under the name AnnotationSet: the annotations of a declaration.
package unnamed;

import java.util.Iterator;

public interface AnnotationSet extends Iterable {
    boolean isEmpty();

    /** The annotation of that class, or null. */
    Annotation get(AnnotationType type);

    boolean contains(AnnotationType type);

    @Override
    Iterator iterator();
}
