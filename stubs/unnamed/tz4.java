// Stand-in for androidx.compose.foundation.layout.UnionInsets under its obfuscated name: the larger of two insets on each side (the methods are the four sides: left, top, right, bottom).
package unnamed;

/**
 * Combines two width providers by taking, for each of the four queries, the larger of their two
 * results: first 8 and second 12 give 12.
 */
public final class tz4 implements DirectionalWidthProvider {
    public final DirectionalWidthProvider first;
    public final DirectionalWidthProvider second;

    public tz4(DirectionalWidthProvider first, DirectionalWidthProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int maxWidthForDirection(TextBlock density, TextDirection direction) {
        return Math.max(first.maxWidthForDirection(density, direction), second.maxWidthForDirection(density, direction));
    }

    @Override
    public int maxWidth(TextBlock density) {
        return Math.max(first.maxWidth(density), second.maxWidth(density));
    }

    @Override
    public int minWidthForDirection(TextBlock density, TextDirection direction) {
        return Math.max(first.minWidthForDirection(density, direction), second.minWidthForDirection(density, direction));
    }

    @Override
    public int minWidth(TextBlock density) {
        return Math.max(first.minWidth(density), second.minWidth(density));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tz4 && ((tz4) other).first.equals(first) && ((tz4) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
