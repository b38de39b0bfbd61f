// Stand-in for androidx.compose.ui.unit.ConstraintsKt.Constraints(...) with defaults under another name: hands on to ConstraintsFactory.
package unnamed;

public final class PackedLong {
    private PackedLong() {
    }

    public static long of(int maxWidth, int maxHeight, int mask) {
        return ConstraintsFactory.create(maxWidth, maxHeight, mask);
    }
}
