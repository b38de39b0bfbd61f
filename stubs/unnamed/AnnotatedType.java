// Stand-in for kotlin-reflect's SimpleType with replaced annotations (AnnotatedType).
package unnamed;

import java.util.List;

public final class AnnotatedType extends AbstractSimpleType {
    public final AbstractSimpleType delegate;
    public final Annotations annotations;

    public AnnotatedType(AbstractSimpleType delegate, Annotations annotations) {
        delegate.getClass();
        annotations.getClass();
        this.delegate = delegate;
        this.annotations = annotations;
    }

    @Override
    public MemberScope getDelegate() {
        return delegate.getDelegate();
    }

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public TypeConstructor getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate.isMarkedNullable();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new AnnotatedType((AbstractSimpleType) delegate.refineType(refiner), annotations);
    }

    @Override
    public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
        return (OptionsBuilder) refine(refiner);
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable == isMarkedNullable() ? this : new AnnotatedType(delegate.withNullability(nullable), annotations);
    }

    @Override
    public AbstractSimpleType withAnnotations(Annotations annotations) {
        return annotations.isEmpty() ? delegate : new AnnotatedType(delegate, annotations);
    }
}
