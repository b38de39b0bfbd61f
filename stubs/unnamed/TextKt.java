// Stand-in for androidx.compose.material3.TextKt (Text) under another name: TextComposable under the name its callers use.
package unnamed;

public final class TextKt extends TextComposable {
    private TextKt() {
    }
}
