// Stand-in for kotlin-reflect's ErrorType under the name ErrorBase: a simple type standing for a type that could not be resolved; its scope is an error scope and its constructor an error constructor of its kind.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Error type whose scope, kind and nullability come from subclasses; its constructor is made
 * lazily once under the object's lock, has no parameters, supertypes or classifier, and prints the
 * kind. Both refine calls go to resolveElement, and withAnnotations returns the same object, since
 * annotations are always empty.
 */
public abstract class ErrorBase extends AbstractSimpleType {
    private TypeConstructor constructor;

    protected ErrorBase() {
    }

    public abstract MemberScope getScope();

    public abstract Flavor getFlavor();

    public abstract ErrorKind getKind();

    public abstract boolean isNullable();

    public abstract ErrorBase resolveElement(Options options);

    public abstract OptionsBuilder withConfig(Options options);

    public abstract OptionsBuilder withOptions(Flavor flavor);

    @Override
    public abstract ErrorBase withNullable(boolean nullable);

    public abstract ErrorBase withFlavor(Flavor flavor);

    @Override
    public MemberScope getDelegate() {
        return getScope();
    }

    @Override
    public Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    @Override
    public synchronized TypeConstructor getConstructor() {
        if (constructor == null) {
            final ErrorKind kind = getKind();
            constructor = new TypeConstructor() {
                @Override
                public List getParameters() {
                    return Collections.emptyList();
                }

                @Override
                public Collection getSupertypes() {
                    return Collections.emptyList();
                }

                @Override
                public boolean isDenotable() {
                    return false;
                }

                @Override
                public ClassifierInfo getDeclarationDescriptor() {
                    return null;
                }

                @Override
                public BuiltInsInfo getBuiltIns() {
                    return BuiltInTypes.DEFAULT;
                }

                @Override
                public String toString() {
                    return "[Error type: " + kind + "]";
                }
            };
        }
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return isNullable();
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return resolveElement(refiner);
    }

    @Override
    public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
        return resolveElement(refiner);
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return withNullable(nullable);
    }

    /** Error types carry no annotations. */
    @Override
    public AbstractSimpleType withAnnotations(Annotations annotations) {
        return this;
    }

    @Override
    public String toString() {
        return getConstructor() + (isNullable() ? "?" : "");
    }
}
