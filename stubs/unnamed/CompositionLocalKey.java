// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under another name: the same as f01.
package unnamed;

public class CompositionLocalKey extends f01 {
    public CompositionLocalKey(int kind, kotlin.jvm.functions.Function0 defaultFactory) {
        super(kind, defaultFactory);
    }
}
