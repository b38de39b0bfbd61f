/*
 * Fills a lazy list scope with the chat screen's rows in a fixed order: a bottom spacer, an
 * optional error row, an optional thinking row, one row per message, then a top spacer. j receives
 * the scope as its argument, builds each row from state and callbacks captured in the constructor,
 * and returns uz4.a. The message rows are counted, keyed, typed and drawn through adapters that
 * all read one wrapper around the messages list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatListContent implements zf1 {
    public final String errorMessage;
    public final boolean isComplete;
    public final boolean isThinking;
    public final ChatTurnProgress lastTurn;
    public final ArrayList messages;
    public final t13 feedbackState;
    public final of1 onFeedback;
    public final of1 onRegenerate;
    public final boolean isEditable;
    public final zf1 footer;

    public ChatListContent(String errorMessage, boolean isComplete, boolean isThinking, ChatTurnProgress lastTurn, ArrayList messages, t13 feedbackState, of1 onFeedback, of1 onRegenerate, boolean isEditable, zf1 footer) {
        this.errorMessage = errorMessage;
        this.isComplete = isComplete;
        this.isThinking = isThinking;
        this.lastTurn = lastTurn;
        this.messages = messages;
        this.feedbackState = feedbackState;
        this.onFeedback = onFeedback;
        this.onRegenerate = onRegenerate;
        this.isEditable = isEditable;
        this.footer = footer;
    }

    @Override
    public final Object j(Object object) {
        ra2 listScope = (ra2) object;
        ra2.a(listScope, "chat-bottom-spacer", ks1.J0, 2);
        // The error row is added only while errorMessage is set and the turn is not complete, so a
        // complete turn hides it even if an error message is present.
        if (this.errorMessage != null && !this.isComplete) {
            ChatErrorItem errorItem = new ChatErrorItem(this.errorMessage,
                    this.isComplete,
                    this.feedbackState,
                    this.onFeedback);
            ra2.a(listScope, "chat-error", new de0(1224782289, errorItem, true), 2);
        }
        if (this.isThinking) {
            ChatTurnProgress chatTurnProgress = this.lastTurn;
            // Gives the thinking row the key of the assistant message one slot before lastTurn's
            // computed slot. For example, slot 5 gives chatMessageId(4, "assistant"). With no
            // lastTurn, the fixed key chat-thinking is used.
            String itemKey = chatTurnProgress != null ? ChatMessageUtil.chatMessageId(ChatMessageUtil.computeSlot(chatTurnProgress) - 1, "assistant") : "chat-thinking";
            ChatThinkingItem thinkingItem = new ChatThinkingItem(this.onRegenerate, this.isEditable);
            ra2.a(listScope, itemKey, new de0(1124789192, thinkingItem, true), 2);
        }
        // The key adapter, type adapter and message content all read this one wrapper instance,
        // and the item count comes from it as well.
        bl2 reversedMessages = new bl2(this.messages);
        ChatItemLambda keyLambda = new ChatItemLambda(10);
        ChatItemLambda typeLambda = new ChatItemLambda(11);
        int count = reversedMessages.c();
        ItemLambdaAdapter keyAdapter = new ItemLambdaAdapter(keyLambda, 25, reversedMessages);
        ItemLambdaAdapter typeAdapter = new ItemLambdaAdapter(typeLambda, 26, reversedMessages);
        ChatMessageItems messageItems = new ChatMessageItems(reversedMessages, this.footer, this.onRegenerate, this.isEditable);
        // Registers count rows at once, pairing the key adapter (lambda 10) and the type adapter
        // (lambda 11) with the shared content block.
        listScope.b(count, keyAdapter, typeAdapter, new de0(-632812321, messageItems, true));
        ra2.a(listScope, "chat-top-spacer", ks1.L0, 2);
        return uz4.a;
    }
}
