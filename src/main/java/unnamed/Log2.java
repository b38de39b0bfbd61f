// Stand-in for the kotlin precondition throws (error, require, check, NoWhenBranchMatched) outlined by R8 and merged with app members, under an invented name: each throws what the outlined code threw.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Log2 {
    private Log2() {
    }

    /** An exhaustive when fell through. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) { message } with two values. */
    public static void fail(String a, int b, String c, int d, String e) {
        throw new IllegalArgumentException(a + b + c + d + e);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void warnWithValue(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnexpectedEvent() {
        throw new NoWhenBranchMatchedException();
    }

    /** Logs a failure that the caller goes on from. */
    public static void log(String message) {
        android.util.Log.w("Log2", message);
    }

    public static void log(int level, String message, Throwable error) {
        android.util.Log.w("Log2", message, error);
    }

    /** Clears a busy flag: state.value = false. */
    public static void reset(ValueState state) {
        state.setValue(Boolean.FALSE);
    }
}
