// Stand-in for kotlin-reflect's Annotations (with Annotations.EMPTY) under this name: a list of annotation descriptors.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Annotations implements AnnotationSet {
    public static final Annotations EMPTY = new Annotations(Collections.emptyList());

    public final List<Annotation> annotations;

    public Annotations(List<? extends Annotation> annotations) {
        // The given list is copied and wrapped as unmodifiable here, whereas kotlin-reflect's
        // AnnotationsImpl keeps the list it is given.
        this.annotations = Collections.unmodifiableList(new ArrayList<Annotation>(annotations));
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public Annotation get(AnnotationType type) {
        type.getClass();
        for (Annotation a : annotations) {
            if (type.equals(a.getFqName())) {
                return a;
            }
        }
        return null;
    }

    @Override
    public boolean contains(AnnotationType type) {
        return get(type) != null;
    }

    @Override
    public Iterator iterator() {
        return annotations.iterator();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
