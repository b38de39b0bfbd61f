// Stand-in for kotlin.ResultKt (throwOnFailure) and Result.exceptionOrNull under the name ResultUtils: hands on to kotlin-stdlib.
package unnamed;

// A raw result is a value, a kotlin Result.Failure, or a Failure (the app's failure box, kotlin's own class being
// final); ResultKt, ResultChecks, Results and ResultBox are this class under other names.
public class ResultUtils {

    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            result = kotlin.ResultKt.createFailure(((Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
