/*
 * Singleton transform that appends a layout weight of 1, with fill enabled, to a modifier chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightModifier implements ModifierTransform {
    public static final LayoutWeightModifier INSTANCE = new LayoutWeightModifier();

    @Override
    public final Modifier apply(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }
}
