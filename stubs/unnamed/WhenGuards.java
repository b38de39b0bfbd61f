// Stand-in for the outlined throw of kotlin.NoWhenBranchMatchedException under the name WhenGuards.
package unnamed;

public final class WhenGuards {
    private WhenGuards() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
