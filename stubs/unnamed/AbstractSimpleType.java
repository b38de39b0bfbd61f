// Stand-in for kotlin-reflect's SimpleType (abstract): a non-flexible type with constructor, arguments, nullability, annotations and member scope.
package unnamed;

import java.util.List;

public abstract class AbstractSimpleType extends OptionsBuilder implements KotlinType, SimpleRef, ResolvedType {
    protected AbstractSimpleType() {
    }

    public abstract MemberScope getDelegate();

    @Override
    public abstract List getArguments();

    public abstract Annotations getAnnotations();

    public abstract TypeConstructor getConstructor();

    @Override
    public abstract boolean isMarkedNullable();

    public abstract KotlinType refine(KotlinTypeRefiner refiner);

    public abstract OptionsBuilder refineType(KotlinTypeRefiner refiner);

    public abstract AbstractSimpleType withNullability(boolean nullable);

    public abstract AbstractSimpleType withAnnotations(Annotations annotations);

    @Override
    public TypeConstructor getDeclarationHolder() {
        return getConstructor();
    }

    @Override
    public ResolvedType withNullable(boolean nullable) {
        return withNullability(nullable);
    }

    /** makeNullableAsSpecified. */
    @Override
    public OptionsBuilder withFlag(boolean flag) {
        return withNullability(flag);
    }

    /** A call configuration does not change a type. */
    @Override
    public OptionsBuilder withConfig(Config config) {
        return this;
    }

    /** Refines with the given refiner when it is a type refiner. */
    @Override
    public OptionsBuilder withOptions(Options options) {
        return options instanceof KotlinTypeRefiner ? refineType((KotlinTypeRefiner) options) : this;
    }

    @Override
    public String toString() {
        // Annotations are left out of this text; kotlin-reflect's SimpleType writes each one in
        // square brackets before the constructor.
        StringBuilder sb = new StringBuilder(String.valueOf(getConstructor()));
        List args = getArguments();
        if (!args.isEmpty()) {
            sb.append('<');
            for (int i = 0; i < args.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(args.get(i));
            }
            sb.append('>');
        }
        if (isMarkedNullable()) {
            sb.append('?');
        }
        return sb.toString();
    }
}
