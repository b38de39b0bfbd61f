// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its obfuscated name: a plain source object that modifier elements share.
package unnamed;

public class u03 {
    public u03() {
    }
}
