// Stand-in for kotlin-reflect's KotlinTypeFactory under the name TypeFactory: builds simple and flexible types.
package unnamed;

import java.util.List;

public final class TypeFactory {
    /** No refinement: refine keeps the type as it is. */
    private static final Callback2 NO_REFINEMENT = refiner -> null;

    private TypeFactory() {
    }

    public static SimpleType createSimpleTypeWithScope(MemberScope scope, TypeAttributeSet attributes, TypeConstructor constructor, List arguments, boolean nullable) {
        attributes.getClass();
        return new SimpleType(constructor, arguments, nullable, scope, NO_REFINEMENT);
    }

    /** The type itself when both bounds are the same type, else a flexible type between them. */
    public static OptionsBuilder flexibleType(TypeNode lowerBound, TypeNode upperBound) {
        if (lowerBound == upperBound) {
            return (OptionsBuilder) lowerBound;
        }
        return new FlexibleRef((AbstractSimpleType) lowerBound, (AbstractSimpleType) upperBound);
    }
}
