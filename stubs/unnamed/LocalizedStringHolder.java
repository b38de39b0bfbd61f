// Stand-in for androidx.compose.runtime.saveable's SaveableHolder under another name: a SaveableHolder.
package unnamed;

public final class LocalizedStringHolder extends SaveableHolder {
    public LocalizedStringHolder(StatusHolder saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        super(saver, registry, key, value, inputs);
    }
}
