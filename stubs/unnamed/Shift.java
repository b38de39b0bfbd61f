// Stand-in for the text BaselineShift (a fraction of the font size) value class.
package unnamed;

public final class Shift {
    public final float value;

    public Shift(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shift && Float.compare(((Shift) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + value + ')';
    }
}
