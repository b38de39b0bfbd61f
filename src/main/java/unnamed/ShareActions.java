package unnamed;

import kotlin.Unit;

/**
 * The invite sheet's buttons, one under the other: share (filled), copy (outlined), Try again
 * (only when both its label and action are given) and close.
 */
public final class ShareActions {
    private ShareActions() {
    }

    public static void buttons(String shareLabel, String copyLabel, String closeLabel, Clock2 onShare, Clock2 onCopy,
            Clock2 onClose, Modifier modifier, String retryLabel, Clock2 onRetry, ag0 composer, int changed) {
        ComposableFactory.button(onShare, modifier, true, null, null, null, label(shareLabel), composer, 0, 508);
        ComposableFactory.outlinedButton(onCopy, modifier, true, null, null, null, label(copyLabel), composer, 0, 508);
        if (retryLabel != null && onRetry != null) {
            ComposableFactory.textButton(onRetry, modifier, true, null, null, null, label(retryLabel), composer, 0, 508);
        }
        ComposableFactory.textButton(onClose, modifier, true, null, null, null, label(closeLabel), composer, 0, 508);
    }

    private static kotlin.jvm.functions.Function3 label(String text) {
        return (scope, c, ch) -> {
            TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
