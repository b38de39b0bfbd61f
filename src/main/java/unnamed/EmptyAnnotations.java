/*
 * An annotation set that never holds anything: get returns null for every type, isEmpty is always
 * true, and iteration uses the shared EmptyIterator. contains is the only method that does not
 * answer directly; it defers to AlignmentCompanion.hasAnnotation.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyAnnotations implements AnnotationSet {
    @Override // unnamed.AnnotationSet
    public final boolean contains(AnnotationType type) {
        return AlignmentCompanion.hasAnnotation(this, type);
    }

    @Override // unnamed.AnnotationSet
    public final Annotation get(AnnotationType type) {
        // Dereferences type so that a null argument throws rather than quietly returning null.
        type.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.AnnotationSet, java.lang.Iterable
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
