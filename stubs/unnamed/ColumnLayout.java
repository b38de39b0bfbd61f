// Stand-in for androidx.compose.foundation.layout.ColumnKt under another name: ColumnKt under the name its callers use.
package unnamed;

public final class ColumnLayout extends ColumnKt {
    private ColumnLayout() {
    }
}
