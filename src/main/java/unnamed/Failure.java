// Stand-in for kotlin.Result.Failure under the name Failure: the app's failure box (R8 merged it with an app helper, describe).
package unnamed;

// The library's own class is final and internal. ResultUtils reads this box as a failure beside the library's; dy3,
// CaughtFailure, FailureResult and ResultFailure are this class under other names. describe is the app's error text.
public class Failure {
    /** The message shown for error in a task of kind (ErrorMessages.describe). */
    public static String describe(Throwable error, android.content.Context context, SessionKind kind) {
        return ErrorMessages.describe(error, context, kind);
    }

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
