// Stand-in for kotlin-reflect's ReflectJavaAnnotationOwnerKt under the name AnnotationUtils: Java annotations as holders.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** The first annotation whose class name is the given one, or null. */
    public static AnnotationHolder fromArray(java.lang.annotation.Annotation[] annotations, AnnotationType fqName) {
        for (java.lang.annotation.Annotation a : annotations) {
            if (ClassIds.of(a.annotationType()).asQualifiedName().equals(fqName)) {
                return new AnnotationHolder(a);
            }
        }
        return null;
    }

    public static List<AnnotationHolder> toList(java.lang.annotation.Annotation[] annotations) {
        List<AnnotationHolder> out = new ArrayList<>(annotations.length);
        for (java.lang.annotation.Annotation a : annotations) {
            out.add(new AnnotationHolder(a));
        }
        return out;
    }
}
