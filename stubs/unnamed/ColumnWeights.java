// Stand-in for androidx.compose.foundation.layout.ColumnScope.weight.
package unnamed;

public final class ColumnWeights {
    private ColumnWeights() {
    }

    /**
     * Takes no fill argument, unlike Compose's ColumnScope.weight, whose fill defaults to true.
     */
    public static vy2 weight(Modifier modifier, float weight) {
        return ComposeScope.weight(modifier, weight);
    }
}
