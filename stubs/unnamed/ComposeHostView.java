// Stand-in for the ui-platform AbstractComposeView: a ComposeView whose content is its own Content(changed, composer),
// composed when it is attached (if it asks for that) or when createComposition() is called.
package unnamed;

import android.content.Context;

public abstract class ComposeHostView extends tf0 {
    private boolean contentSet;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The content of this view. */
    public abstract void Content(int changed, ComposerHandle composer);

    /** Whether attaching the view to a window composes its content (true by default). */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Composes the content now (or as soon as the view can). */
    public void createComposition() {
        if (contentSet) {
            return;
        }
        contentSet = true;
        setContent(new dg1() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Content(0, (ComposerHandle) composer);
                return uz4.a;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        internalMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        internalLayout(changed, left, top, right, bottom);
    }

    public void internalMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void internalLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
