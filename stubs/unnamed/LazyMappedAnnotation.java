// Stand-in for kotlin-reflect's LazyJavaAnnotationDescriptor: any other Java annotation under its own name, arguments read lazily.
package unnamed;

public class LazyMappedAnnotation extends MappedAnnotation {
    /** Whether the annotation is one the resolver supports freshly (kept as given). */
    public final boolean freshlySupported;

    public LazyMappedAnnotation(ReflectedAnnotation annotation, ResolverContext context, boolean freshlySupported) {
        super(annotation.getFqName(), annotation, context);
        this.freshlySupported = freshlySupported;
    }
}
