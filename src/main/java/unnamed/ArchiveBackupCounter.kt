package unnamed

/** The screen's count of finished archive downloads: an int state under the name the download task uses. */
typealias ArchiveBackupCounter = IntState

/** The state's value as a plain property. */
var IntState.count: Int
    get() = intValue()
    set(value) = setIntValue(value)
