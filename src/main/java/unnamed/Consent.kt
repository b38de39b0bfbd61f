package unnamed

/** Whether the user agreed to speaker voices being kept. */
enum class Consent {
    UNKNOWN,
    ACCEPTED,
    DECLINED,
}
