/*
 * Composes an icon button that flips the visible state; the button is disabled while isBusy is
 * set.
 */
package unnamed;

/** The password field's trailing button: shows or hides the password (not while busy). */
public final class VisibilityToggle implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ValueState visible;
    public final boolean isBusy;

    public VisibilityToggle(ValueState visible, boolean isBusy) {
        this.visible = visible;
        this.isBusy = isBusy;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Clock2 toggle = () -> {
            // Anything but Boolean.TRUE, null included, counts as hidden, so the first click on an
            // unset state sets true.
            visible.setValue(!Boolean.TRUE.equals(visible.getValue()));
            return kotlin.Unit.INSTANCE;
        };
        IconButtons.iconButton(toggle, null, !isBusy, null, null, (ag0) composer, 0, 2);
        return kotlin.Unit.INSTANCE;
    }
}
