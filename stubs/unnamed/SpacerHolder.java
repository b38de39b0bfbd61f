// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) under another name: Spacers under the name its callers use.
package unnamed;

public final class SpacerHolder extends Spacers {
    private SpacerHolder() {
    }
}
