// Stand-in for kotlin-reflect's JavaAnnotationDescriptor for a plainly renamed annotation (e.g. Documented as MustBeDocumented).
package unnamed;

public class GenericMappedAnnotation extends MappedAnnotation {
    public GenericMappedAnnotation(ResolverContext context, ReflectedAnnotation annotation, QualifiedName kotlinName) {
        super(kotlinName, annotation, context);
    }
}
