package unnamed

/** Says whether an account is signed in, for the restore-key work that needs one. */
interface DatabaseVendor {
    /** True (a Boolean) while a user is signed in. */
    fun getUserSignedIn(): Any?
}
