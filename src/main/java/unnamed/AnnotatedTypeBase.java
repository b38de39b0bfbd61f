/*
 * Looks up annotations by the qualified name of their annotation class, and bases equality, hash
 * code and text on the Java type that subclasses return from getJavaType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

/**
 * Base class whose equality, hash code and text follow the wrapped {@link Type}.
 */
public abstract class AnnotatedTypeBase implements AnnotationOwner {
    @Override
    public AnnotationEntry findAnnotation(QualifiedName cls) {
        // Walks the annotations in order and returns the first entry whose annotation class name
        // equals cls, or null if none matches or the list is empty.
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (iterator.hasNext()) {
            AnnotationEntry entry = (AnnotationEntry) iterator.next();
            if (ChatMessageComposables.safeEquals(ReflectClassIds.classIdOf(StateFlows.getJavaClass(StateFlows.annotationClass(entry.annotation))).asQualifiedName(), cls)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal whenever their wrapped types are equal, even if they are
        // different subclasses.
        return (other instanceof AnnotatedTypeBase) && ChatMessageComposables.safeEquals(getJavaType(), ((AnnotatedTypeBase) other).getJavaType());
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getJavaType();
    }

    public abstract Type getJavaType();
}
