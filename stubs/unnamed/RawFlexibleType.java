// Stand-in for kotlin-reflect's RawTypeImpl under the name RawFlexibleType: the flexible type of a raw Java type, kept raw when its nullability changes.
package unnamed;

public final class RawFlexibleType extends FlexibleRef {
    public RawFlexibleType(AbstractSimpleType lowerBound, AbstractSimpleType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public OptionsBuilder withFlag(boolean flag) {
        return new RawFlexibleType(lowerBound.withNullability(flag), upperBound.withNullability(flag));
    }

    @Override
    public String toString() {
        return "(raw) " + super.toString();
    }
}
