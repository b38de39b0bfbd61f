// Stand-in for kotlin-reflect's JavaRetentionAnnotationDescriptor: java.lang.annotation.Retention as kotlin.annotation.Retention.
package unnamed;

import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.annotation.AnnotationRetention;

public class RetentionMappedAnnotation extends MappedAnnotation {
    public RetentionMappedAnnotation(ReflectedAnnotation annotation, ResolverContext context) {
        super(KotlinAnnotationNames.retention, annotation, context);
    }

    public static AnnotationRetention retentionOf(RetentionPolicy policy) {
        switch (policy) {
            case RUNTIME: return AnnotationRetention.RUNTIME;
            case CLASS: return AnnotationRetention.BINARY;
            default: return AnnotationRetention.SOURCE;
        }
    }

    @Override
    protected Map mapArguments(Map<String, Object> javaArguments) {
        Map<Name, Object> out = new LinkedHashMap<>();
        Object value = javaArguments.get("value");
        if (value instanceof RetentionPolicy) {
            out.put(Name.identifier("value"), retentionOf((RetentionPolicy) value));
        }
        return out;
    }
}
