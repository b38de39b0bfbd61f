// Stand-in for kotlin-reflect's NullableSimpleType / NotNullSimpleType under the name NullabilityWrapper: a simple type with its nullability replaced (flag 1 nullable, 0 not-null).
package unnamed;

import java.util.List;

/**
 * A simple type that forwards arguments, annotations, constructor and scope to delegate but
 * reports nullable only for flag 1; a nullability change goes to delegate, and refining rewraps
 * the refined delegate.
 */
public final class NullabilityWrapper extends AbstractSimpleType {
    public final AbstractSimpleType delegate;
    public final int flag;

    public NullabilityWrapper(AbstractSimpleType delegate, int flag) {
        delegate.getClass();
        this.delegate = delegate;
        this.flag = flag;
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
        return delegate.getAnnotations();
    }

    @Override
    public TypeConstructor getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return flag == 1;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return new NullabilityWrapper((AbstractSimpleType) delegate.refineType(refiner), flag);
    }

    @Override
    public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
        return (OptionsBuilder) refine(refiner);
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable == isMarkedNullable() ? this : delegate.withNullability(nullable);
    }

    @Override
    public AbstractSimpleType withAnnotations(Annotations annotations) {
        return annotations.isEmpty() && getAnnotations().isEmpty() ? this : new AnnotatedType(this, annotations);
    }
}
