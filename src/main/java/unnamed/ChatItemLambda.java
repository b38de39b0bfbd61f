package unnamed;

/**
 * Reads one property of a chat message for the chat list: 10 its item key, 11 its content type
 * (the role).
 */
public final class ChatItemLambda implements Callback2 {
    public final int id;

    public ChatItemLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object item) {
        ChatMessage message = (ChatMessage) item;
        switch (id) {
            case 10:
                return ChatMessageUtil.chatMessageId((int) message.id, message.role);
            case 11:
                return message.role;
            default:
                throw new IllegalStateException("no function " + id);
        }
    }
}
