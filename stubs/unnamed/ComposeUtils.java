// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under another name.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
