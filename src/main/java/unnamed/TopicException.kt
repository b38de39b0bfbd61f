package unnamed

/**
 * A term topic request that failed, with the backend's error code (bad_term_topic,
 * term_topic_limit, term_topic_conflict, term_topic_unavailable) or null when no answer came.
 */
class TopicException @JvmOverloads constructor(
    @JvmField val code: String?,
    cause: Throwable? = null,
) : RuntimeException("term topic request failed" + (if (code != null) ": $code" else ""), cause)
