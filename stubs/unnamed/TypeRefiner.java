// Stand-in for kotlin-reflect's type system context (TypeSystemContext), the flexible-bounds part, under the name TypeRefiner.
package unnamed;

public interface TypeRefiner {
    FlexibleRef unwrapFlexible(TypeNode type);

    SimpleRef getUpperBoundRef(FlexibleRef type);

    SimpleRef upperBoundOf(FlexibleRef type);

    SimpleRef getLowerBoundIfFlexible(FlexibleRef type);

    SimpleRef getLowerBoundOf(FlexibleRef type);

    SimpleRef getUpperBoundFlex(TypeRef type);

    SimpleRef getLowerBoundFlex(TypeRef type);

    SimpleRef getLowerType(TypeNode type);

    SimpleRef getUpperBoundType(TypeNode type);
}
