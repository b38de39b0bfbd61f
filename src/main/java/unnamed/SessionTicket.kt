package unnamed

/** The live session's ticket with the backend. */
class SessionTicket
