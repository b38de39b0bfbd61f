// Stand-in for the text FontWeight class (value 1..1000). Its other names extend it; every instance is a Weight, the last of them.
package unnamed;

public abstract class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new Weight(400);
    public static final FontWeight MEDIUM = new Weight(500);

    public final int value;

    protected FontWeight(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ')';
    }
}
