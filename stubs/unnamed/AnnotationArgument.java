// Stand-in for kotlin-reflect's named Java annotation argument base (ReflectJavaAnnotationArgument): the argument's name.
package unnamed;

public abstract class AnnotationArgument {
    public final Name name;

    protected AnnotationArgument(Name name) {
        this.name = name;
    }

    public Name getName() {
        return name;
    }
}
