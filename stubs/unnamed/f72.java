// Stand-in for androidx.compose.ui.modifier.ModifierLocalProvider under its obfuscated name: a modifier that provides a value for a modifier-local key.
package unnamed;

public interface f72 {
    op3 getKey();

    Object getValue();
}
