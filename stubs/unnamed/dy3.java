// Stand-in for kotlin.Result.Failure under its obfuscated name dy3: Failure (the app's failure box) under this name.
package unnamed;

public final class dy3 extends Failure {
    public dy3(Throwable exception) {
        super(exception);
    }
}
