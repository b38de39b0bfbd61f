/*
 * Represents a type built from a constructor, type arguments, a nullability flag and a member
 * scope, with no annotations of its own. The constructor rejects null for the constructor, the
 * arguments and the scope, and it refuses error-marker scopes. Refinement delegates to the refiner
 * callback and falls back to this instance when the callback returns null. Nullability and
 * annotation changes return this instance when nothing would change, and a wrapper otherwise.
 */
package unnamed;

import java.util.List;

public final class SimpleType extends AbstractSimpleType {
    public final TypeConstructor constructor;

    public final List arguments;

    public final boolean nullable;

    public final MemberScope delegate;

    /**
     * refine and refineType invoke this without a null check, and a null result from it means the
     * type stays unrefined.
     */
    public final Callback2 refiner;

    public SimpleType(TypeConstructor constructor, List arguments, boolean nullable, MemberScope delegate, Callback2 refiner) {
        super();
        constructor.getClass();
        arguments.getClass();
        delegate.getClass();
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;
        // An ErrorTypeMarker scope is accepted only when it is also an ErrorFreeType; otherwise
        // construction fails, naming the scope and the constructor in the message.
        if (this.delegate instanceof ErrorTypeMarker && !(this.delegate instanceof ErrorFreeType)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + "\n" + constructor);
        }
    }

    @Override
    public final MemberScope getDelegate() {
        return this.delegate;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        AbstractSimpleType refined = (AbstractSimpleType)this.refiner.invoke(kotlinTypeRefiner);
        if (refined == null) {
            refined = this;
        }
        return refined;
    }

    @Override
    public final OptionsBuilder refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        AbstractSimpleType refined = (AbstractSimpleType)this.refiner.invoke(kotlinTypeRefiner);
        if (refined == null) {
            refined = this;
        }
        return refined;
    }

    @Override
    public final AbstractSimpleType withNullability(boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }
        // The wrapper gets flag 1 for nullable and 0 for not-null, and keeps this instance as the
        // wrapped type.
        return nullable ? new NullabilityWrapper(this, 1) : new NullabilityWrapper(this, 0);
    }

    @Override
    public final AbstractSimpleType withAnnotations(Annotations annotations) {
        annotations.getClass();
        return annotations.isEmpty() ? this : new AnnotatedType(this, annotations);
    }
}
