// Stand-in for kotlin-reflect's ReflectJavaField under the name FieldWrapper: a Java field with its name and annotations.
package unnamed;

import java.lang.reflect.Field;
import java.util.Collection;

public final class FieldWrapper extends AnnotationSupport implements AnnotationOwner {
    public final Field field;

    public FieldWrapper(Field field) {
        field.getClass();
        this.field = field;
    }

    public Name getName() {
        return Name.identifier(field.getName());
    }

    public boolean isEnumEntry() {
        return field.isEnumConstant();
    }

    @Override
    public Collection getAnnotations() {
        return AnnotationUtils.toList(field.getDeclaredAnnotations());
    }

    @Override
    public ReflectedAnnotation findAnnotation(QualifiedName fqName) {
        return AnnotationUtils.fromArray(field.getDeclaredAnnotations(), AnnotationType.of(fqName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldWrapper && ((FieldWrapper) other).field.equals(field);
    }

    @Override
    public int hashCode() {
        return field.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + field;
    }
}
