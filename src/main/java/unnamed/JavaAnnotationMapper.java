/*
 * Maps Kotlin annotation names to the Java annotations present on an owner and wraps each one
 * found in a MappedAnnotation subtype. mapAnnotation looks up the Java name for a Kotlin name and
 * asks the owner for it. createMappedAnnotation picks the wrapper by comparing the annotation's
 * class id with the class id built from each Java name. A null result from either method means
 * there is no mapping.
 */
package unnamed;

import java.util.Map;

abstract class AnnotationNameMapper {
    public static final SimpleName messageName = SimpleName.identifier("message");
    public static final SimpleName allowedTargetsName = SimpleName.identifier("allowedTargets");
    public static final SimpleName valueName = SimpleName.identifier("value");
    /**
     * Keyed by Kotlin name; each value is the Java annotation name that is searched for on the
     * owner.
     */
    public static final Map<QualifiedName, QualifiedName> javaToKotlinMap;

    static {
        javaToKotlinMap = MapBuilders.mapOf(new ValuePair[] {
                new ValuePair(KotlinAnnotationNames.target, JavaAnnotationNames.target),
                new ValuePair(KotlinAnnotationNames.retention, JavaAnnotationNames.retention),
                new ValuePair(KotlinAnnotationNames.mustBeDocumented, JavaAnnotationNames.documented)});
    }

    public static MappedAnnotation mapAnnotation(QualifiedName kotlinName, AnnotationOwner owner,
            ResolverContext context) {
        // Deprecated is handled before the table because it has no entry there. If the owner lacks
        // the Java annotation, the table lookup below finds nothing and null is returned.
        if (kotlinName.equals(KotlinAnnotationNames.deprecated)) {
            QualifiedName deprecatedJavaAnnotation = JavaAnnotationNames.deprecated;
            ReflectedAnnotation javaAnnotationForDeprecation = owner.findAnnotation(deprecatedJavaAnnotation);
            if (javaAnnotationForDeprecation != null) {
                return new DeprecatedMappedAnnotation(javaAnnotationForDeprecation, context);
            }
        }
        QualifiedName javaName = javaToKotlinMap.get(kotlinName);
        if (javaName != null) {
            ReflectedAnnotation annotation = owner.findAnnotation(javaName);
            if (annotation != null) {
                return createMappedAnnotation(annotation, context, false);
            }
        }
        return null;
    }

    public static MappedAnnotation createMappedAnnotation(ReflectedAnnotation annotation, ResolverContext context,
            boolean freshlySupported) {
        ClassIdentifier classId = ClassIds.of(StateFlows.getJavaClass(StateFlows.annotationClass(annotation.annotation)));
        QualifiedName targetName = JavaAnnotationNames.target;
        // Each class id is built from the Java name's parent and short name, so it matches only
        // that exact annotation class.
        if (classId.equals(new ClassIdentifier(targetName.parent(), targetName.unsafeName.shortName()))) {
            return new TargetMappedAnnotation(annotation, context);
        }
        QualifiedName retentionName = JavaAnnotationNames.retention;
        if (classId.equals(new ClassIdentifier(retentionName.parent(), retentionName.unsafeName.shortName()))) {
            return new RetentionMappedAnnotation(annotation, context);
        }
        QualifiedName documentedName = JavaAnnotationNames.documented;
        if (classId.equals(new ClassIdentifier(documentedName.parent(), documentedName.unsafeName.shortName()))) {
            // The Java documented annotation is wrapped generically and reported under the Kotlin
            // mustBeDocumented name.
            return new GenericMappedAnnotation(context, annotation, KotlinAnnotationNames.mustBeDocumented);
        }
        QualifiedName deprecatedName = JavaAnnotationNames.deprecated;
        // The Java deprecated annotation yields null here, so it is represented only through the
        // dedicated branch in mapAnnotation.
        if (classId.equals(new ClassIdentifier(deprecatedName.parent(), deprecatedName.unsafeName.shortName()))) {
            return null;
        }
        // Any other annotation class falls back to a lazily mapped wrapper, which receives
        // freshlySupported unchanged.
        return new LazyMappedAnnotation(annotation, context, freshlySupported);
    }
}
