// Stand-in for kotlin.Result.Failure under the name FailureResult: Failure (the app's failure box) under this name.
package unnamed;

public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
