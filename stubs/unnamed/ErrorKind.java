// Stand-in for kotlin-reflect's ErrorTypeKind under the name ErrorKind: why a type is an error type, with the message pattern its debug text is formatted from.
package unnamed;

public enum ErrorKind {
    UNRESOLVED_TYPE("Unresolved type %s"),
    ERROR_FLEXIBLE_TYPE("Inconsistent flexible type %s (lower bound: %s, upper bound: %s)"),
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    UNKNOWN_TYPE("Unknown type"),
    CANNOT_LOAD_DESERIALIZED_TYPE("Cannot load deserialized type %s");

    /** A String.format pattern; the error type's arguments fill it. */
    public final String pattern;

    ErrorKind(String pattern) {
        this.pattern = pattern;
    }
}
