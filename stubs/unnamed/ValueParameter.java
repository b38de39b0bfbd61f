// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl under the name ValueParameter.
package unnamed;

public class ValueParameter implements Declaration {
    public final TargetDescriptor containingDeclaration;
    public final ValueParameter original;
    public final int index;
    public final AnnotationSet annotations;
    public final DeclName name;
    public final KotlinType type;
    public final boolean declaresDefaultValue;
    public final boolean crossinline;
    public final boolean noinline;
    /** The element type of a vararg parameter; null otherwise. */
    public final KotlinType varargType;
    public final SourceInfo source;

    public ValueParameter(TargetDescriptor containingDeclaration, ValueParameter original, int index, AnnotationSet annotations, DeclName name, KotlinType type, boolean declaresDefaultValue, boolean crossinline, boolean noinline, KotlinType varargType, SourceInfo source) {
        name.getClass();
        type.getClass();
        this.containingDeclaration = containingDeclaration;
        this.original = original == null ? this : original;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.crossinline = crossinline;
        this.noinline = noinline;
        this.varargType = varargType;
        this.source = source;
    }

    @Override
    public Declaration containingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public DeclName getName() {
        return name;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public KotlinType getType() {
        return type;
    }

    /**
     * Returns the constructor flag as given, unlike kotlin-reflect's declaresDefaultValue, which
     * also requires the containing callable's kind to be real (not a fake override or delegation).
     */
    public boolean hasDefaultValue() {
        return declaresDefaultValue;
    }

    public SourceInfo getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "value-parameter " + name + ": " + type;
    }
}
