package unnamed

/**
 * A row of chat_messages: one question ("user") or answer ("assistant") of a meeting's chat.
 */
data class ChatMessage(
    @JvmField val id: Long,
    @JvmField val meetingId: Long,
    @JvmField val createdAt: Long,
    // Owner key of the row: the account it belongs to ("" before it is assigned).
    @JvmField val userId: String,
    @JvmField val role: String,
    @JvmField val text: String,
) {
    /** A message not stored yet: no id and no owner; a missing role counts as the user's. */
    constructor(meetingId: Long, createdAt: Long, role: String?, text: String?) :
        this(0L, meetingId, createdAt, "", role ?: "user", text ?: "")

    /** The content and createdAt columns under the names the meeting file uses. */
    val content: String get() = text
    val at: Long get() = createdAt
}
