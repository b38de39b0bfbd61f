// Stand-in for androidx.compose.ui.modifier.ModifierLocalConsumer under another name: told the modifier locals in force.
package unnamed;

public interface LocalsProvider {
    void provideLocals(bz2 scope);
}
