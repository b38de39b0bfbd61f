// Stand-in for kotlin-reflect's ErrorUtils.createErrorScope under the name ErrorScopes.
package unnamed;

public final class ErrorScopes {
    private ErrorScopes() {
    }

    /** A throwing scope when throwExceptions is set, a quiet empty one otherwise. */
    public static ErrorConstructor createErrorScope(ErrorScopeType kind, boolean throwExceptions, String... formatParams) {
        return throwExceptions ? new ErrorConstructor.Throwing(kind, formatParams) : new ErrorConstructor(kind, formatParams);
    }
}
