/*
 * An annotation argument whose value is an enum constant, named by the SimpleName passed to the
 * superclass.
 */
package unnamed;

public final class EnumAnnotationValue extends AnnotationArgument {
    public final Enum value;

    public EnumAnnotationValue(SimpleName name, Enum value) {
        super(name);
        this.value = value;
    }
}
