// Stand-in for kotlin-reflect's ErrorUtils.createErrorType under the name ErrorTypes.
package unnamed;

import java.util.Collections;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    /** An error type of that kind; the arguments fill the kind's message pattern. */
    public static ErrorBase create(ErrorKind kind, String... formatParams) {
        return new FormattedErrorType(kind, ErrorScopes.createErrorScope(ErrorScopeType.ERROR_TYPE_SCOPE, false, kind.name()),
                kind, Collections.emptyList(), false, formatParams);
    }

    public static ErrorBase errorType(ErrorKind kind, String[] formatParams) {
        return create(kind, formatParams);
    }
}
