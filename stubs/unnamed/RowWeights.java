// Stand-in for androidx.compose.foundation.layout.RowScope.weight (an R8-outlined call with weight 1, fill true).
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static vy2 weight(RowScope scope, Modifier modifier) {
        return ComposeScope.weight(modifier, 1.0f);
    }
}
