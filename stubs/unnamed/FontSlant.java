// Stand-in for the text FontStyle (0 Normal, 1 Italic) value class.
package unnamed;

public final class FontSlant {
    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSlant && Integer.compare(((FontSlant) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints FontStyle(1), unlike Compose's FontStyle, which prints Normal, Italic or Invalid.
        return "FontStyle(" + value + ')';
    }
}
