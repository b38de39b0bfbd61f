package unnamed;

import app.galdario.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One chat message row of the chat list (newest first): who said it and its text. The newest
 * answer offers to regenerate it while the chat can be edited; footer, when given, adds what it
 * returns for the message below it.
 */
public final class ChatMessageItems implements Function4<Object, Object, Object, Object, Object> {
    public final List messages;
    public final zf1 footer;
    public final of1 onRegenerate;
    public final boolean isEditable;

    public ChatMessageItems(List messages, zf1 footer, of1 onRegenerate, boolean isEditable) {
        this.messages = messages;
        this.footer = footer;
        this.onRegenerate = onRegenerate;
        this.isEditable = isEditable;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        int index = ((Number) indexArg).intValue();
        ChatMessage message = (ChatMessage) messages.get(index);
        boolean fromUser = "user".equals(message.role);
        Modifier modifier = EmptyModifier.INSTANCE;
        String who = fromUser ? "›" : "‹";
        TextComposable.text(who + " " + message.text,
                androidx.compose.foundation.layout.c.k(modifier, fromUser ? 48.0F : 16.0F, 4.0F, fromUser ? 16.0F : 48.0F, 4.0F, 0),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (!fromUser && index == 0 && isEditable && onRegenerate != null) {
            Function3 label = new ChatErrorItem.RetryLabel();
            TextButtons.button((Function0) onRegenerate, new de0(1224782291, label, false), modifier, true, null, null,
                    null, null, null, null, composer, 0, 0);
        }
        if (footer != null) {
            WidgetNodes.slot(footer.invoke(message), null, composer);
        }
        return Unit.INSTANCE;
    }
}
