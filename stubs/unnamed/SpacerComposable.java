// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) under another name: Spacers under the name its callers use.
package unnamed;

public final class SpacerComposable extends Spacers {
    private SpacerComposable() {
    }
}
