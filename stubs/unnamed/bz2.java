// Stand-in for androidx.compose.ui.modifier.ModifierLocalReadScope under its obfuscated name: reads a modifier local.
package unnamed;

public interface bz2 {
    Object h(Object modifierLocal);
}
