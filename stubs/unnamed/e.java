// Stand-in for androidx.credentials' DomError types under the obfuscated name e (R8 merged the DomError subclasses into one class; kind is the
// subclass, in alphabetical order: 0 AbortError ... 26 UnknownError ... 28 WrongDocumentError). type is the error's credential type string.
// (androidx.compose.foundation.e is another class of the same short name, in its own package.)
package unnamed;

public final class e {
    private static final String[] NAMES = {
        "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE", "INVALID_CHARACTER",
        "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED",
        "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX",
        "TIMEOUT", "TRANSACTION_INACTIVE", "UNKNOWN", "VERSION", "WRONG_DOCUMENT"
    };

    public final int kind;
    public final String type;

    public e(int kind) {
        if (kind < 0 || kind >= NAMES.length) {
            throw new IllegalArgumentException("No DOM error of kind " + kind);
        }
        this.kind = kind;
        this.type = "androidx.credentials.TYPE_" + NAMES[kind] + "_ERROR";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && ((e) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return type;
    }
}
