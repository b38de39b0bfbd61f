/*
 * Hosts dialog content in a Compose view and sizes the dialog's window to fit that content.
 * Content runs whatever function contentState currently holds. internalMeasure caps the content at
 * the screen size, and internalLayout then gives the window the first child's measured size.
 * Setting useSuperMeasure switches both methods back to the base behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class DialogLayoutView extends ComposeHostView {
    public final ObservableState contentState;
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public final Window window;
    public boolean useSuperMeasure;

    public DialogLayoutView(Context context, Window window) {
        super(context);
        this.window = window;
        // The neverEqual policy makes every write to contentState count as a change, even when the
        // same function is stored again.
        this.contentState = ParcelUtils.mutableState(DialogContentDefaults.content, SnapshotPolicies.neverEqual);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public final void Content(int $changed, ComposerHandle $composer) {
        $composer.startRestartGroup(1735448596);
        // This skips only when the low two bits come to 2 and the composer is skipping. With
        // $changed 0 and this unchanged, 2 & 3 is 2. If this changed, 4 & 3 is 0, so the content
        // runs.
        if (((($composer.changed(this) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ((TwoArgFunction) this.contentState.getValue()).invoke($composer, 0);
        }
        ScopeUpdateRecord endRestartGroup$ui_release = $composer.endRestartGroup();
        if (endRestartGroup$ui_release != null) {
            endRestartGroup$ui_release.updateBlock = new ContentUpdater($changed, 10, this);
        }
    }

    @Override
    public final void internalLayout(boolean changed, int left, int top, int right, int bottom) {
        super.internalLayout(changed, left, top, right, bottom);
        if (!this.useSuperMeasure && getChildAt(0) != null) {
            this.window.setLayout(getChildAt(0).getMeasuredWidth(), getChildAt(0).getMeasuredHeight());
        }
    }

    @Override
    public final void internalMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.useSuperMeasure) {
            super.internalMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Limit the content to the screen size
        super.internalMeasure(View.MeasureSpec.makeMeasureSpec(Math.round(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenWidthDp), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Math.round(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenHeightDp), Integer.MIN_VALUE));
    }
}
