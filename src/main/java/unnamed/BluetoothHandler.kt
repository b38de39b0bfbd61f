package unnamed

/** The on-device engine under the name the session's engine start uses. */
typealias BluetoothHandler = LocalSpeechRecognizer
