// Stand-in for the graphics SolidColor brush: the base that keeps the packed colour.
package unnamed;

public class SolidColorBrush extends Payload {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColorBrush && ((SolidColorBrush) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorTokens.describe(value) + ')';
    }
}
