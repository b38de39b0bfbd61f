// Stand-in for kotlin-reflect's ClassConstructorDescriptorImpl under the name BaseProcessor: a constructor of a class, primary or not, with its kind (0 declaration, 1 fake override, 2 delegation, 3 synthesized) and source.
package unnamed;

public abstract class BaseProcessor implements DescriptorOwner {
    public final ProcessorInput containingDeclaration;
    public final ProcessorContext original;
    public final AnnotationSet annotations;
    public final boolean isPrimary;
    public final int kind;
    public final ProcessorOption source;

    protected BaseProcessor(ProcessorInput containingDeclaration, ProcessorContext original, AnnotationSet annotations, boolean isPrimary, int kind, ProcessorOption source) {
        containingDeclaration.getClass();
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Declaration containingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public Name getName() {
        return Name.special("<init>");
    }

    @Override
    public String toString() {
        return "constructor of " + containingDeclaration.getName() + (isPrimary ? " (primary)" : "");
    }
}
