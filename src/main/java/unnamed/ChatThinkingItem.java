/*
 * Draws the placeholder row shown while an answer is being written: the working string, padded 16
 * at the start and 48 at the end. ChatMessageItems gives an assistant row the same padding, so the
 * placeholder lines up with the answers.
 */
package unnamed;

import app.galdario.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The chat list row shown while an answer is being written. */
public final class ChatThinkingItem implements Function3<Object, Object, Object, Object> {
    public final of1 onRegenerate;
    public final boolean isEditable;

    public ChatThinkingItem(of1 onRegenerate, boolean isEditable) {
        this.onRegenerate = onRegenerate;
        this.isEditable = isEditable;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        TextComposable.text(StringResources.stringResource(R.string.working, composer),
                androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, 16.0F, 4.0F, 48.0F, 4.0F, 0),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
