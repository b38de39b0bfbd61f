/*
 * Emits a TopAppBar node titled with the industry terms string. A nested lambda fills it with a
 * Close text button wired to onClose, the same title again as text, and a second text button. That
 * second button's only effect is to set the adding state to true. The composer given to the outer
 * call is cast once here, and the inner lambda casts its own composer argument to draw the bar's
 * children.
 */
package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * The account terms screen's top bar, (composer, changed): its title, Close (onClose) and Add
 * term, which opens the editor for a new term (adding becomes true).
 */
public final class TitleContentLambda implements kotlin.jvm.functions.Function2 {
    public final Clock2 onClose;
    public final ValueState adding;
    public final int kind;

    public TitleContentLambda(Clock2 onClose, ValueState adding, int kind) {
        this.onClose = onClose;
        this.adding = adding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ag0 composer = (ag0) composerArg;
        WidgetNodes.emit(composer, "TopAppBar", null, UiText.string(R.string.industry_terms, composer), null, true, null, null,
                null, (c, ch) -> {
                    ag0 inner = (ag0) c;
                    ComposableLambdas.textButton(onClose, null, false, null, null, null, new ResourceLabel(R.string.close), inner, 0, 510);
                    TextComposable.text(UiText.string(R.string.industry_terms, inner), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, inner, 0, 0, 131070);
                    ComposableLambdas.textButton(() -> {
                        // Writing the shared state is this button's only effect, and anything that
                        // reads adding recomposes when it turns true.
                        adding.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, new ButtonContentLambda(1), inner, 0, 510);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
