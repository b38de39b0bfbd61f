/*
 * Exposes the annotations declared on a reflective TypeVariable. Both lookups read
 * getDeclaredAnnotations when the variable is also an AnnotatedElement, which every
 * java.lang.reflect.TypeVariable is, and treat the other case as having none. Equality and hash
 * follow the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableAnnotations extends AnnotationSupport implements Annotated, TypeAnnotated {
    public final TypeVariable variable;

    public TypeVariableAnnotations(TypeVariable typeVariable) {
        typeVariable.getClass();
        this.variable = typeVariable;
    }

    @Override
    public final AnnotationHolder getAnnotation(AnnotationType annotationClass) {
        Annotation[] annotationArrGetDeclaredAnnotations;
        // annotationClass must be non-null; getClass throws on null.
        annotationClass.getClass();
        TypeVariable typeVariable = this.variable;
        AnnotatedElement annotatedElement = null;
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        }
        if (annotatedElement == null || (annotationArrGetDeclaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            return null;
        }
        return AnnotationUtils.fromArray(annotationArrGetDeclaredAnnotations, annotationClass);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeVariableAnnotations) && ChatMessageComposables.safeEquals(this.variable, ((TypeVariableAnnotations) obj).variable);
    }

    @Override
    public final Collection getAnnotations() {
        Annotation[] annotationArrGetDeclaredAnnotations;
        TypeVariable typeVariable = this.variable;
        AnnotatedElement annotatedElement = null;
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        }
        if (annotatedElement == null || (annotationArrGetDeclaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            // Falls back to the shared EmptyList instead of null, so callers can always iterate
            // the result.
            return EmptyList.INSTANCE;
        }
        return AnnotationUtils.toList(annotationArrGetDeclaredAnnotations);
    }

    @Override
    public final int hashCode() {
        return this.variable.hashCode();
    }

    /**
     * Prints the class name, a colon and the variable, such as unnamed.TypeVariableAnnotations: T.
     */
    public final String toString() {
        return new StringBuilder(TypeVariableAnnotations.class.getName()).append(": ").append(this.variable).toString();
    }
}
