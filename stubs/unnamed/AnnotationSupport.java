// Stand-in for kotlin-reflect's ReflectJavaElement under the name AnnotationSupport: the base of reflected Java elements.
package unnamed;

public abstract class AnnotationSupport {
    protected AnnotationSupport() {
    }
}
