// Stand-in for the ui-layout OnGloballyPositionedElement: the modifier element of onGloballyPositioned, keeping its callback
// (called with the node's coordinates once it is placed; nothing is measured or placed here).
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;

public final class OnGloballyPositionedElement extends ModifierElement {
    public final Function1 onGloballyPositioned;

    public OnGloballyPositionedElement(Function1 onGloballyPositioned) {
        this.onGloballyPositioned = onGloballyPositioned;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnGloballyPositionedElement
                && ((OnGloballyPositionedElement) other).onGloballyPositioned.equals(onGloballyPositioned);
    }

    @Override
    public int hashCode() {
        return onGloballyPositioned.hashCode();
    }
}
