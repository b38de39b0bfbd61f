// Stand-in for androidx.compose.runtime.LeftCompositionCancellationException: cancels a remembered coroutine scope or effect whose call site left the composition.
package unnamed;

public final class LeftCompositionCancellation extends java.util.concurrent.CancellationException {
    public LeftCompositionCancellation() {
        super("The coroutine scope left the composition");
    }

    public LeftCompositionCancellation(String message) {
        super(message);
    }
}
