// Stand-in for androidx.compose.foundation.IndicationModifierElement (Modifier.indication): keeps its source and indication; nothing is drawn.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.jp1;
import unnamed.u03;

public final class IndicationModifierElement extends ModifierElement {
    public final u03 interactionSource;
    public final jp1 indication;

    public IndicationModifierElement(u03 interactionSource, jp1 indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }

    @Override
    public String toString() {
        return "indication";
    }
}
