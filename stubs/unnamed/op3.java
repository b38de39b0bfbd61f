// Stand-in for androidx.compose.ui.modifier.ProvidableModifierLocal under its obfuscated name: a modifier-local key with the factory of its default value.
package unnamed;

public class op3 {
    public final kotlin.jvm.functions.Function0 defaultFactory;

    public op3(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
