// Stand-in for androidx.compose.foundation.layout.RowKt under another name: RowKt under the name its callers use.
package unnamed;

public final class RowLayout extends RowKt {
    private RowLayout() {
    }
}
