// Stand-in for kotlin-reflect's JavaDeprecatedAnnotationDescriptor: java.lang.Deprecated as kotlin.Deprecated.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeprecatedMappedAnnotation extends MappedAnnotation {
    public DeprecatedMappedAnnotation(ReflectedAnnotation annotation, ResolverContext context) {
        super(KotlinAnnotationNames.deprecated, annotation, context);
    }

    @Override
    protected Map mapArguments(Map<String, Object> javaArguments) {
        Map<Name, Object> out = new LinkedHashMap<>();
        out.put(Name.identifier("message"), "Deprecated in Java");
        return out;
    }
}
