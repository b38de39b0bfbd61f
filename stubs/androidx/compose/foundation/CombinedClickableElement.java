// Stand-in for androidx.compose.foundation.CombinedClickableElement (Modifier.combinedClickable): keeps the click and long-click actions; the driver clicks through it.
package androidx.compose.foundation;

import unnamed.ClickTarget;
import unnamed.ModifierElement;
import unnamed.jp1;
import unnamed.of1;
import unnamed.u03;

public final class CombinedClickableElement extends ModifierElement implements ClickTarget {
    public final u03 interactionSource;
    public final jp1 indication;
    public final of1 onClick;
    /** May be null. */
    public final of1 onLongClick;

    public CombinedClickableElement(u03 interactionSource, jp1 indication, of1 onClick, of1 onLongClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public kotlin.jvm.functions.Function0 clickAction() {
        return onClick;
    }

    @Override
    public kotlin.jvm.functions.Function0 longClickAction() {
        return onLongClick;
    }

    /**
     * Compose's CombinedClickableElement carries an enabled flag. This stub has none and treats
     * any non-null onClick as enabled.
     */
    @Override
    public boolean clickEnabled() {
        return onClick != null;
    }

    @Override
    public String toString() {
        return "combinedClickable(longClick=" + (onLongClick != null) + ")";
    }
}
