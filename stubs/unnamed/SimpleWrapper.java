// Stand-in for kotlin-reflect's DefinitelyNotNullType under the name SimpleWrapper: T & Any, with inner the original type.
package unnamed;

import java.util.List;

public final class SimpleWrapper extends AbstractSimpleType implements NotNullTypeRef {
    public final AbstractSimpleType original;
    /** The original type. */
    public final SimpleRef inner;

    /**
     * Takes only the type to wrap, whereas kotlin-reflect's DefinitelyNotNullType also takes a
     * flag for corrected type-parameter nullability; refine and withAnnotations here carry no such
     * flag.
     */
    public SimpleWrapper(AbstractSimpleType original) {
        original.getClass();
        this.original = original;
        this.inner = original;
    }

    @Override
    public MemberScope getDelegate() {
        return original.getDelegate();
    }

    @Override
    public List getArguments() {
        return original.getArguments();
    }

    @Override
    public Annotations getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public TypeConstructor getConstructor() {
        return original.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new SimpleWrapper((AbstractSimpleType) original.refineType(refiner));
    }

    @Override
    public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
        return (OptionsBuilder) refine(refiner);
    }

    /** Nullable gives the original made nullable; not-null keeps this. */
    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public AbstractSimpleType withAnnotations(Annotations annotations) {
        return new SimpleWrapper(original.withAnnotations(annotations));
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
