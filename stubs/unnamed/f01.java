// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf) under its obfuscated name.
package unnamed;

public class f01 extends LocalKey {
    /** 0: compositionLocalOf, 1: staticCompositionLocalOf (both behave alike here). */
    public final int kind;

    public f01(int kind, kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }

    /** ProvidableCompositionLocal.provides: this local given the value, for CompositionLocalProvider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
