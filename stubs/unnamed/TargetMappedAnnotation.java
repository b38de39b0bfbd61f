// Stand-in for kotlin-reflect's JavaTargetAnnotationDescriptor: java.lang.annotation.Target as kotlin.annotation.Target.
package unnamed;

import java.lang.annotation.ElementType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.annotation.AnnotationTarget;

public class TargetMappedAnnotation extends MappedAnnotation {
    public TargetMappedAnnotation(ReflectedAnnotation annotation, ResolverContext context) {
        super(KotlinAnnotationNames.target, annotation, context);
    }

    /** The Kotlin targets a Java element type stands for. */
    public static List<AnnotationTarget> targetsOf(ElementType type) {
        switch (type.name()) {
            case "TYPE": return List.of(AnnotationTarget.CLASS, AnnotationTarget.FILE);
            case "ANNOTATION_TYPE": return List.of(AnnotationTarget.ANNOTATION_CLASS);
            case "TYPE_PARAMETER": return List.of(AnnotationTarget.TYPE_PARAMETER);
            case "FIELD": return List.of(AnnotationTarget.FIELD);
            case "LOCAL_VARIABLE": return List.of(AnnotationTarget.LOCAL_VARIABLE);
            case "PARAMETER": return List.of(AnnotationTarget.VALUE_PARAMETER);
            case "CONSTRUCTOR": return List.of(AnnotationTarget.CONSTRUCTOR);
            case "METHOD": return List.of(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER);
            case "TYPE_USE": return List.of(AnnotationTarget.TYPE);
            default: return Collections.emptyList();
        }
    }

    @Override
    protected Map mapArguments(Map<String, Object> javaArguments) {
        List<AnnotationTarget> targets = new ArrayList<>();
        Object value = javaArguments.get("value");
        if (value instanceof ElementType[]) {
            for (ElementType t : (ElementType[]) value) {
                for (AnnotationTarget k : targetsOf(t)) {
                    if (!targets.contains(k)) {
                        targets.add(k);
                    }
                }
            }
        }
        Map<Name, Object> out = new LinkedHashMap<>();
        out.put(Name.identifier("allowedTargets"), targets);
        return out;
    }
}
