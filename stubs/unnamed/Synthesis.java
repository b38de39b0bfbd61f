// Stand-in for the text FontSynthesis (0 None, 1 All, 2 Weight, 3 Style) value class.
package unnamed;

public final class Synthesis {
    public final int value;

    public Synthesis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Synthesis && Integer.compare(((Synthesis) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FontSynthesis(" + value + ')';
    }
}
