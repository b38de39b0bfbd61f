// Stand-in for the outlined throw of kotlin.NoWhenBranchMatchedException under the name WhenErrors.
package unnamed;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
