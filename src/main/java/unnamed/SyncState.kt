package unnamed

/** The term-topic sync state under the name the topics screen uses for it. */
typealias SyncState = SyncStatus
