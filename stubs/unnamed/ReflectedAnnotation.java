// Stand-in for kotlin-reflect's ReflectJavaAnnotation under the name ReflectedAnnotation: a Java annotation instance.
package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReflectedAnnotation {
    public final java.lang.annotation.Annotation annotation;

    public ReflectedAnnotation(java.lang.annotation.Annotation annotation) {
        annotation.getClass();
        this.annotation = annotation;
    }

    /** The annotation's class name. */
    public QualifiedName getFqName() {
        return ClassIds.of(annotation.annotationType()).asQualifiedName();
    }

    /** The annotation's element values by element name, read from the instance. */
    public Map<String, Object> getArguments() {
        // Gives each element's raw value keyed by its method name, unlike kotlin-reflect, whose
        // getArguments returns a collection of ReflectJavaAnnotationArgument wrappers, each
        // carrying its name.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Method m : annotation.annotationType().getDeclaredMethods()) {
            if (m.getParameterCount() != 0) {
                continue;
            }
            try {
                m.setAccessible(true);
                out.put(m.getName(), m.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + m, e);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectedAnnotation && ((ReflectedAnnotation) other).annotation.equals(annotation);
    }

    @Override
    public int hashCode() {
        return annotation.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + annotation;
    }
}
