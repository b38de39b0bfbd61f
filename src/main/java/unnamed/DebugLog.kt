package unnamed

/** The diagnostic log under the name the engine fallback code uses. */
typealias DebugLog = AppLog
