package unnamed;

/**
 * Category of a failed backend or AI request, as ErrorClassifier derives it from the error; the
 * screens pick their message and retry offer by category.
 */
public enum ErrorInfo {
    // The order is the one AppHelpers.getErrorMessage reads by ordinal.
    // No network, or the host could not be reached.
    NoConnection,
    TimedOut,
    // The service refused the key sent with the request.
    KeyRejected,
    BadCredentials,
    // 402: the account has run out of credit.
    OutOfCredit,
    RateLimited,
    // 5xx answers and unavailable services.
    ServiceUnavailable,
    // A key the request needs is missing.
    NoKey,
    NotSignedIn,
    // No recording hours left.
    NoHours,
    // The AI usage limit was reached.
    LlmLimit,
    // The sign-in provider knows no account for this identity.
    NoProviderAccount,
    SignInFailed,
    Unknown
}
