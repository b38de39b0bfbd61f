// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollSource (what caused a nested scroll: a drag or a fling).
package unnamed;

public final class ScrollSource {
    public final int value;

    public ScrollSource(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollSource && ((ScrollSource) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 1 ? "UserInput" : value == 2 ? "SideEffect" : "Invalid";
    }
}
