// Stand-in for kotlin.Result.Failure under the name CaughtFailure: Failure (the app's failure box) under this name.
package unnamed;

public final class CaughtFailure extends Failure {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}
