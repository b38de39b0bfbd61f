/*
 * Immutable holder of twelve long values, value0 through value11, compared and hashed as one
 * value. Equality needs the exact class and calls ColorValues.equal on each pair of fields. The
 * hash folds all twelve fields with multiplier 31.
 */
package unnamed;

public final class LongPalette {
    public final long value0;
    public final long value1;
    public final long value10;
    public final long value11;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final long value6;
    public final long value7;
    public final long value8;
    public final long value9;

    /**
     * Parameters j through j12 map in order onto value0 through value11.
     */
    public LongPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12) {
        this.value0 = j;
        this.value1 = j2;
        this.value2 = j3;
        this.value3 = j4;
        this.value4 = j5;
        this.value5 = j6;
        this.value6 = j7;
        this.value7 = j8;
        this.value8 = j9;
        this.value9 = j10;
        this.value10 = j11;
        this.value11 = j12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact LongPalette class, so null or any other type is never equal.
        if (obj == null || LongPalette.class != obj.getClass()) {
            return false;
        }
        LongPalette longPalette = (LongPalette) obj;
        int i = ColorConstants.stableFlag;
        // Checks fields in the order 2, 1, 0, 5, 4, 3, 8, 7, 6, 11, 10, 9 and stops at the first
        // mismatch; the order only affects which comparisons run, not the result.
        return ColorValues.equal(this.value2, longPalette.value2) && ColorValues.equal(this.value1, longPalette.value1) && ColorValues.equal(this.value0, longPalette.value0) && ColorValues.equal(this.value5, longPalette.value5) && ColorValues.equal(this.value4, longPalette.value4) && ColorValues.equal(this.value3, longPalette.value3) && ColorValues.equal(this.value8, longPalette.value8) && ColorValues.equal(this.value7, longPalette.value7) && ColorValues.equal(this.value6, longPalette.value6) && ColorValues.equal(this.value11, longPalette.value11) && ColorValues.equal(this.value10, longPalette.value10) && ColorValues.equal(this.value9, longPalette.value9);
    }

    @Override
    public final int hashCode() {
        int i = ColorConstants.stableFlag;
        // Starts from value2's hash times 31, folds in value1, 0, 5, 4, 3, 8, 7, 6, 11 and 10
        // through hashLong, then adds value9's hash last without a multiply; this is the same
        // order equals uses.
        return Long.hashCode(this.value9) + IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(IntHasher.hashLong(Long.hashCode(this.value2) * 31, 31, this.value1), 31, this.value0), 31, this.value5), 31, this.value4), 31, this.value3), 31, this.value8), 31, this.value7), 31, this.value6), 31, this.value11), 31, this.value10);
    }
}
