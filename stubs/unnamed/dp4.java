// Stand-in for androidx.compose.material3.TextKt (Text, as b) under its obfuscated name dp4: the TextComposable stand-in under this name.
package unnamed;

public final class dp4 extends TextComposable {
    private dp4() {
    }
}
