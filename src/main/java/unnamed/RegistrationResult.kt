package unnamed

/**
 * Outcome of syncing this installation's push registration: it is current, the account is not
 * eligible (signed out or notifications off), or it should be retried later.
 */
enum class RegistrationResult {
    CURRENT,
    INACTIVE,
    RETRY,
}
