package unnamed

/** An account signed in on this device before, which the login screen offers to switch to. */
data class SavedAccount(@JvmField val user: String, @JvmField val email: String?) {
    /** What the account's button shows. */
    val label: String get() = if (email.isNullOrBlank() || email == user) user else "$user ($email)"
}
