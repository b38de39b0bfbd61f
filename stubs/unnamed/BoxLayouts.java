// Stand-in for androidx.compose.foundation.layout.BoxKt under another name: BoxLayout under the name its callers use.
package unnamed;

public final class BoxLayouts extends BoxLayout {
    private BoxLayouts() {
    }
}
