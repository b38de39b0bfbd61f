package unnamed

/** The screen asking for an error message (AppHelpers.getErrorMessage): SessionKind. */
typealias e51 = SessionKind
