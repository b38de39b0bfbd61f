package unnamed

/** What a probe found out about a host: it answers, it is blocked (the network works but the host does not answer), or neither is known. */
enum class HostStatus {
    AVAILABLE,
    BLOCKED,
    UNKNOWN,
}
