// Stand-in for an R8-outlined kotlin require(...) throw under an invented name: throws IllegalArgumentException with the message and value.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
