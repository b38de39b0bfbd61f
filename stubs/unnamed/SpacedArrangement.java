// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) (Arrangement.SpacedAligned): children packed from the start with a fixed gap; fits rows and columns.
package unnamed;

public class SpacedArrangement implements RowArrangement, VerticalArrangement {
    /** The gap in dp. */
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && Float.compare(((SpacedArrangement) other).space, space) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + "dp)";
    }
}
