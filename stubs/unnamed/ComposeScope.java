// Stand-in for androidx.compose.foundation.layout.RowScope under another name (with RowScope.weight): RowScope under the name its callers use.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public interface ComposeScope extends RowScope {
    /** Modifier.weight(weight) in a Row or Column: takes that share of the remaining space and fills it. */
    static vy2 weight(Modifier modifier, float weight) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.k(new LayoutWeightElement(weight, true));
    }
}
