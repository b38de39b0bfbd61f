// Stand-in for kotlin.Result.Failure under the name ResultFailure: Failure (the app's failure box) under this name.
package unnamed;

public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
