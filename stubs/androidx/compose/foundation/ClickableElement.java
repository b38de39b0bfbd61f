// Stand-in for androidx.compose.foundation.ClickableElement (Modifier.clickable): keeps its arguments; the driver clicks through it.
package androidx.compose.foundation;

import unnamed.ClickTarget;
import unnamed.ModifierElement;
import unnamed.jp1;
import unnamed.nz3;
import unnamed.of1;
import unnamed.u03;

/**
 * Unlike Compose's ClickableElement, this stub declares no equals or hashCode of its own.
 */
public final class ClickableElement extends ModifierElement implements ClickTarget {
    public final u03 interactionSource;
    public final jp1 indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final nz3 role;
    public final of1 onClick;

    public ClickableElement(u03 interactionSource, jp1 indication, boolean enabled, String onClickLabel, nz3 role, of1 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public kotlin.jvm.functions.Function0 clickAction() {
        return onClick;
    }

    @Override
    public boolean clickEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + (onClickLabel != null ? ", label=" + onClickLabel : "") + ")";
    }
}
