// Stand-in for kotlin-reflect's Java annotation descriptor (JavaAnnotationDescriptor) under the name MappedAnnotation: a Java annotation seen as the Kotlin annotation it maps to.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MappedAnnotation implements Annotation {
    public final QualifiedName fqName;
    public final ReflectedAnnotation javaAnnotation;
    public final ResolverContext context;
    private Map arguments;

    public MappedAnnotation(QualifiedName fqName, ReflectedAnnotation javaAnnotation, ResolverContext context) {
        fqName.getClass();
        this.fqName = fqName;
        this.javaAnnotation = javaAnnotation;
        this.context = context;
    }

    @Override
    public QualifiedName getFqName() {
        return fqName;
    }

    /** Computed once from the Java annotation (see mapArguments). */
    @Override
    public synchronized Map getAllValueArguments() {
        if (arguments == null) {
            arguments = mapArguments(javaAnnotation == null ? new LinkedHashMap<String, Object>() : javaAnnotation.getArguments());
        }
        return arguments;
    }

    /** The Java element values under their own names; subclasses rename and convert them. */
    protected Map mapArguments(Map<String, Object> javaArguments) {
        Map<Name, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : javaArguments.entrySet()) {
            out.put(Name.identifier(e.getKey()), e.getValue());
        }
        return out;
    }

    @Override
    public String toString() {
        return "@" + fqName + getAllValueArguments();
    }
}
