/*
 * Turns HTTP status codes and thrown failures into ErrorInfo categories. classifyError walks from
 * the given throwable down its cause chain and stops at the first link it can classify. It checks
 * typed server and inbox exceptions by their error codes, then connection and timeout exception
 * types, then phrases in the lowercased message. Status codes from typed exceptions go through
 * mapHttpStatus, which is also the fallback for server and inbox exceptions.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * Maps a failure to an [ErrorInfo] category.
 */
public abstract class ErrorClassifier {
    public static final Dispatcher blankText = new Dispatcher("");

    /**
     * Status 0 means no connection; 401 and 403 give KeyRejected, 402 OutOfCredit, 429
     * RateLimited, any 5xx ServiceUnavailable and anything else Unknown. Traces: 503 satisfies 500
     * <= 503 < 600 and gives ServiceUnavailable; 404 and 600 both give Unknown.
     */
    public static final ErrorInfo mapHttpStatus(int i) {
        if (i == 0) {
            return ErrorInfo.NoConnection;
        }
        if (i != 401 && i != 403) {
            if (i == 402) {
                return ErrorInfo.OutOfCredit;
            }
            if (i == 429) {
                return ErrorInfo.RateLimited;
            }
            return (500 > i || i >= 600) ? ErrorInfo.Unknown : ErrorInfo.ServiceUnavailable;
        }
        return ErrorInfo.KeyRejected;
    }

    // Walks the cause chain (at most 8 levels) until a recognizable failure is found.
    public static final ErrorInfo classifyError(Throwable th) {
        // Returned for a null input, for a chain with no recognizable link, or when eight links
        // pass without a match.
        ErrorInfo errorInfo = ErrorInfo.Unknown;
        Throwable cause = th;
        int i = 0;
        // i counts links examined, the first throwable included, so deeper causes are ignored and
        // a cause chain that loops back cannot spin forever.
        while (cause != null && i < 8) {
            // A FileNotFoundException anywhere ends the walk with Unknown, even if a deeper cause
            // would have matched.
            if (cause instanceof FileNotFoundException) {
                return errorInfo;
            }
            if (cause instanceof HttpException) {
                return mapHttpStatus(((HttpException) cause).status);
            }
            // A ServerException always yields a result here, so its causes are never examined.
            if (cause instanceof ServerException) {
                ServerException serverError = (ServerException) cause;
                int status = serverError.status;
                String detail = serverError.detail;
                String code = serverError.errorCode;
                // Exact error codes are tried first; text in detail or in the message is consulted
                // only when no known code matched.
                if (ChatMessageComposables.safeEquals(code, "bad_token")) {
                    return ErrorInfo.NotSignedIn;
                }
                if (ChatMessageComposables.safeEquals(code, "no_hours")) {
                    return ErrorInfo.NoHours;
                }
                if (ChatMessageComposables.safeEquals(code, "llm_limit")) {
                    return ErrorInfo.LlmLimit;
                }
                if (ChatMessageComposables.safeEquals(code, "notes_unavailable") || ChatMessageComposables.safeEquals(code, "chat_unavailable") || ChatMessageComposables.safeEquals(code, "llm_unavailable")) {
                    return ErrorInfo.ServiceUnavailable;
                }
                // Checked after the known codes; a null code is tested as the empty string.
                if (blankText.matches(code == null ? "" : code)) {
                    return ErrorInfo.ServiceUnavailable;
                }
                // Substring checks look at detail before the exception message, and at no_hours
                // before llm_limit, so a text naming both gives NoHours.
                if (NetworkConfig.contains(detail, "no_hours")) {
                    return ErrorInfo.NoHours;
                }
                String serverMessage = serverError.getMessage();
                if (NetworkConfig.contains(serverMessage == null ? "" : serverMessage, "no_hours")) {
                    return ErrorInfo.NoHours;
                }
                if (NetworkConfig.contains(detail, "llm_limit")) {
                    return ErrorInfo.LlmLimit;
                }
                String serverMessage2 = serverError.getMessage();
                if (NetworkConfig.contains(serverMessage2 == null ? "" : serverMessage2, "llm_limit")) {
                    return ErrorInfo.LlmLimit;
                }
                if (status == 402) {
                    return ErrorInfo.OutOfCredit;
                }
                // A 429 counts as lost credit only when detail mentions insufficient_quota; other
                // 429s fall through to RateLimited.
                if (status == 429 && NetworkConfig.contains(detail, "insufficient_quota")) {
                    return ErrorInfo.OutOfCredit;
                }
                return mapHttpStatus(status);
            }
            if (cause instanceof InboxException) {
                String code = ((InboxException) cause).code;
                // Unknown or null codes fall back to the status, e.g. code "other" with status 503
                // gives ServiceUnavailable.
                if (code != null) {
                    switch (code) {
                        case "bad_credentials":
                            return ErrorInfo.BadCredentials;
                        case "bad_token":
                            return ErrorInfo.NotSignedIn;
                        case "no_account":
                            return ErrorInfo.NoProviderAccount;
                        case "no_hours":
                            return ErrorInfo.NoHours;
                        case "llm_limit":
                            return ErrorInfo.LlmLimit;
                        case "oauth_expired":
                        case "oauth_bad_nonce":
                        case "oauth_bad_audience":
                        case "oauth_failed":
                            return ErrorInfo.SignInFailed;
                        case "too_many_attempts":
                            return ErrorInfo.RateLimited;
                    }
                }
                return mapHttpStatus(((InboxException) cause).status);
            }
            // Typed connection failures are checked before any message text.
            if ((cause instanceof UnknownHostException) || (cause instanceof ConnectException) || (cause instanceof SSLException)) {
                return ErrorInfo.NoConnection;
            }
            if ((cause instanceof SocketTimeoutException) || (cause instanceof InterruptedIOException)) {
                return ErrorInfo.TimedOut;
            }
            String lowerMessage = null;
            String message = cause.getMessage();
            if (message != null) {
                // Lowercasing with Locale.ROOT keeps phrase matching independent of the device
                // locale.
                lowerMessage = message.toLowerCase(Locale.ROOT);
            }
            if (lowerMessage != null) {
                // Connection phrases take precedence over timeout, sign-in and key phrases; a
                // message with none of them moves the walk on to the cause.
                if (!NetworkConfig.contains(lowerMessage, "unable to resolve host") && !NetworkConfig.contains(lowerMessage, "failed to connect") && !NetworkConfig.contains(lowerMessage, "no address associated") && !NetworkConfig.contains(lowerMessage, "network is unreachable") && !NetworkConfig.contains(lowerMessage, "connection abort") && !NetworkConfig.contains(lowerMessage, "connection reset") && !NetworkConfig.contains(lowerMessage, "unexpected end of stream") && !NetworkConfig.contains(lowerMessage, "connection refused")) {
                    if (NetworkConfig.contains(lowerMessage, "timeout") || NetworkConfig.contains(lowerMessage, "timed out")) {
                        return ErrorInfo.TimedOut;
                    }
                    if (NetworkConfig.contains(lowerMessage, "not signed in") || NetworkConfig.contains(lowerMessage, "session expired")) {
                        return ErrorInfo.NotSignedIn;
                    }
                    if (NetworkConfig.contains(lowerMessage, "no ai key") || NetworkConfig.contains(lowerMessage, "no api key") || NetworkConfig.contains(lowerMessage, "no notes-ai key") || NetworkConfig.contains(lowerMessage, "no cloud engine key")) {
                        return ErrorInfo.NoKey;
                    }
                } else {
                    return ErrorInfo.NoConnection;
                }
            }
            cause = cause.getCause();
            i++;
        }
        return errorInfo;
    }
}
