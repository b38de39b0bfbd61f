// Stand-in for kotlin-reflect's ErrorScopeKind under the name ErrorScopeType: why a scope is an error scope.
package unnamed;

public enum ErrorScopeType {
    ERROR_TYPE_SCOPE("Scope for error type %s"),
    INTEGER_LITERAL_TYPE_SCOPE("Scope for integer literal type %s"),
    UNRESOLVED_TYPE_SCOPE("Scope for unresolved type %s");

    public final String pattern;

    ErrorScopeType(String pattern) {
        this.pattern = pattern;
    }
}
