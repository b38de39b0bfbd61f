// Part of the Compose stand-in: a modifier element that makes its node clickable (clickable, toggleable, selectable, combinedClickable).
package unnamed;

public interface ClickTarget {
    kotlin.jvm.functions.Function0 clickAction();

    boolean clickEnabled();

    /** The long-click action, or null where the element has none. */
    default kotlin.jvm.functions.Function0 longClickAction() {
        return null;
    }
}
