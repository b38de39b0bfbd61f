/*
 * Draws the row for a failed answer: the error text, padded 16, 8, 16 and 4 dp through layout.c.k,
 * then a text button that runs onRetry. The button appears only while the turn is not complete and
 * onRetry is set. Its label is a RetryLabel wrapped in a de0; ChatMessageItems uses the same label
 * for its regenerate button under another key.
 */
package unnamed;

import app.galdario.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The chat list row shown when the last answer failed: the error text and, while the turn is not
 * complete, a button to try again.
 */
public final class ChatErrorItem implements Function3<Object, Object, Object, Object> {
    public final String errorMessage;
    public final boolean isComplete;
    public final t13 feedbackState;
    public final of1 onRetry;

    public ChatErrorItem(String errorMessage, boolean isComplete, t13 feedbackState, of1 onRetry) {
        this.errorMessage = errorMessage;
        this.isComplete = isComplete;
        this.feedbackState = feedbackState;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        Modifier modifier = EmptyModifier.INSTANCE;
        TextComposable.text(errorMessage, androidx.compose.foundation.layout.c.k(modifier, 16.0F, 8.0F, 16.0F, 4.0F, 0),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        // Both checks matter: a complete turn has nothing to retry, and a null onRetry would leave
        // the button with nothing to run.
        if (!isComplete && onRetry != null) {
            Function3 label = new RetryLabel();
            TextButtons.button((Function0) onRetry, new de0(1224782290, label, false), modifier, true, null, null, null,
                    null, null, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The retry button's label.
     */
    static final class RetryLabel implements Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            ag0 composer = (ag0) composerArg;
            // Mask 131070 leaves only the text as given, so the label takes every other text
            // default.
            TextComposable.text(StringResources.stringResource(R.string.retry, composer), null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }
}
