// Stand-in for androidx.compose.foundation.layout.ExcludeInsets under its obfuscated name: the included insets less the excluded ones, never below 0 (the methods are the four sides: left, top, right, bottom).
package unnamed;

/**
 * Subtracts the excluded provider's result from the included one's for each of the four queries,
 * clamped at 0: 10 less 4 gives 6, 3 less 5 gives 0.
 */
public final class w51 implements DirectionalWidthProvider {
    public final DirectionalWidthProvider included;
    public final DirectionalWidthProvider excluded;

    public w51(DirectionalWidthProvider included, DirectionalWidthProvider excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int maxWidthForDirection(TextBlock density, TextDirection direction) {
        return Math.max(included.maxWidthForDirection(density, direction) - excluded.maxWidthForDirection(density, direction), 0);
    }

    @Override
    public int maxWidth(TextBlock density) {
        return Math.max(included.maxWidth(density) - excluded.maxWidth(density), 0);
    }

    @Override
    public int minWidthForDirection(TextBlock density, TextDirection direction) {
        return Math.max(included.minWidthForDirection(density, direction) - excluded.minWidthForDirection(density, direction), 0);
    }

    @Override
    public int minWidth(TextBlock density) {
        return Math.max(included.minWidth(density) - excluded.minWidth(density), 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w51 && ((w51) other).included.equals(included) && ((w51) other).excluded.equals(excluded);
    }

    @Override
    public int hashCode() {
        return included.hashCode() * 31 + excluded.hashCode();
    }

    @Override
    public String toString() {
        return "(" + included + " - " + excluded + ")";
    }
}
