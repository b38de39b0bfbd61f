package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates the initial scroll state of a remembered list, starting at the given item; an
 * instance made with an alpha instead carries the alpha of a pressed-state overlay.
 */
public final class SettingsState implements Clock2 {
    public final int firstVisibleItem;
    public final int variant;
    public final float alpha;

    public SettingsState(int firstVisibleItem, int variant) {
        this.firstVisibleItem = firstVisibleItem;
        this.variant = variant;
        this.alpha = 0.0F;
    }

    public SettingsState(float alpha) {
        this.firstVisibleItem = 0;
        this.variant = 0;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke() {
        return new CaptureController(firstVisibleItem, 0);
    }
}
