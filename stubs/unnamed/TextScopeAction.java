// Stand-in for the two lambdas of the foundation text field state (LegacyTextFieldState) R8 merged into one class, under the name TextScopeAction:
// kind 5 is its onValueChange wrapper (a new text hides the handles, both preview highlight ranges reset, then the field's own onValueChange runs),
// kind 4 its onImeActionPerformed (the keyboard action runner runs the action).
package unnamed;

import kotlin.Unit;

public final class TextScopeAction implements Callback {
    public final TextScope scope;
    public final int kind;

    public TextScopeAction(TextScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5: {
                TextLayoutState value = (TextLayoutState) arg;
                AnnotatedText current = scope.text;
                if (current == null || !value.text.text.equals(current.text)) {
                    scope.modeState.setValue(PlaybackMode.None);
                }
                // The range writes schedule the recomposition the state's scope would be invalidated for.
                scope.setStartRange(TextRange.ZERO);
                scope.setEndRange(TextRange.ZERO);
                scope.onValueChange.invoke(value);
                return Unit.INSTANCE;
            }
            case 4:
                scope.listener.runAction(((Number) arg).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
