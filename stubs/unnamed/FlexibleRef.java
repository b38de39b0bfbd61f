// Stand-in for kotlin-reflect's FlexibleType under the name FlexibleRef: a type between a lower (inner) and an upper bound.
package unnamed;

import java.util.List;

public class FlexibleRef extends OptionsBuilder implements KotlinType {
    public final AbstractSimpleType lowerBound;
    public final AbstractSimpleType upperBound;
    /** The lower bound. */
    public final SimpleRef inner;

    public FlexibleRef(AbstractSimpleType lowerBound, AbstractSimpleType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.inner = lowerBound;
    }

    @Override
    public TypeConstructor getDeclarationHolder() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.isMarkedNullable();
    }

    @Override
    public OptionsBuilder withFlag(boolean flag) {
        return new FlexibleRef(lowerBound.withNullability(flag), upperBound.withNullability(flag));
    }

    @Override
    public OptionsBuilder withConfig(Config config) {
        return this;
    }

    @Override
    public OptionsBuilder withOptions(Options options) {
        if (!(options instanceof KotlinTypeRefiner)) {
            return this;
        }
        KotlinTypeRefiner refiner = (KotlinTypeRefiner) options;
        return new FlexibleRef((AbstractSimpleType) lowerBound.refineType(refiner), (AbstractSimpleType) upperBound.refineType(refiner));
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
