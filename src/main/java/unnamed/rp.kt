package unnamed

/** Home's alert (AppHelpers.recordingScreen): a CounterState whose count is the id of the message shown. */
typealias rp = CounterState
