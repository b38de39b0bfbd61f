package unnamed

/** The lease release answer under the name the session's release code uses. */
typealias LeaseReleaseResponse = ResultValue
