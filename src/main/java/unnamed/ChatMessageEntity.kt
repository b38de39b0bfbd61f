package unnamed

/** A chat_messages row under the name the chat queries use. */
typealias ChatMessageEntity = ChatMessage
