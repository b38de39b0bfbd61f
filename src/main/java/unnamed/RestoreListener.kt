package unnamed

/** Told when the stored restore key was confirmed for the signed-in account. */
interface RestoreListener {
    fun onRestoreKeyChanged()
}
