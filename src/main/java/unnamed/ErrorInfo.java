package unnamed;

/**
 * Category of a failed backend or AI request, as ErrorClassifier derives it from the error; the
 * screens pick their message and retry offer by category.
 */
public enum ErrorInfo {
    // No network, or the host could not be reached.
    NoConnection,
    TimedOut,
    // 5xx answers and unavailable services.
    ServiceUnavailable,
    RateLimited,
    NotSignedIn,
    BadCredentials,
    // The sign-in provider knows no account for this identity.
    NoProviderAccount,
    SignInFailed,
    // No recording hours left.
    NoHours,
    // 402: the account has run out of credit.
    OutOfCredit,
    // The AI usage limit was reached.
    LlmLimit,
    // The service refused the key sent with the request.
    KeyRejected,
    // A key the request needs is missing.
    NoKey,
    Unknown
}
