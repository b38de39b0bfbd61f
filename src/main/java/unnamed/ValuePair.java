/*
 * Holds two values, compared, hashed and printed by content. The SimpleValue constructor refuses
 * nulls while the Object one takes anything, so operations that cast first or second to
 * SimpleValue throw ClassCastException on pairs of other types.
 */
package unnamed;

import java.util.Objects;

/**
 * Also kotlin.Pair for the app's callers: a pair of any two values (the second constructor), compared by value.
 */
public final class ValuePair extends CompositeValue {
    public final Object first;
    public final Object second;

    public ValuePair(SimpleValue first, SimpleValue second) {
        // getClass throws NullPointerException for a null argument, so both parts are required.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public SimpleValue getFirst() {
        return (SimpleValue) this.first;
    }

    @Override
    public CompositeValue replaceFirst(SimpleValue value) {
        return new ValuePair(value, this.second);
    }

    @Override
    public ValuePair withFlag(boolean flag) {
        // Both parts are flagged into a new pair; this one is unchanged.
        return new ValuePair(((SimpleValue) this.first).toFlagged(flag), ((SimpleValue) this.second).toFlagged(flag));
    }

    @Override
    public ValuePair refine(Refiner refiner) {
        // The refiner is ignored; a null part throws, otherwise an equal new pair is returned.
        return new ValuePair(Objects.requireNonNull(this.first), Objects.requireNonNull(this.second));
    }

    @Override
    public ValueBase refineBase(Refiner refiner) {
        return refine(refiner);
    }

    @Override
    public UnwrappedValue withConfig(Refiner refiner) {
        return refine(refiner);
    }

    @Override
    public SimpleValue toFlagged(boolean flag) {
        return withFlag(flag);
    }

    @Override
    public SimpleValue withAttributes(Attributes attributes) {
        attributes.getClass();
        // Only first receives the attributes; second is reused as is.
        return new ValuePair(((SimpleValue) this.first).withAttributes(attributes), this.second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Objects.equals(first, ((ValuePair) other).first) && Objects.equals(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        // Part hashes 1 and 2 give 1 * 31 + 2 = 33; a null part counts as 0.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
