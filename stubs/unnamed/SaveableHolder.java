// Stand-in for androidx.compose.runtime.saveable's SaveableHolder (what rememberSaveable remembers) under another name: the saver, registry, key, value and inputs of one call site; registered with the registry while remembered.
package unnamed;

public class SaveableHolder implements RememberListener {
    public StatusHolder saver;
    public SaveableStateRegistry registry;
    public String key;
    /** The remembered value. */
    public Object result;
    /** The inputs it was made for. */
    public Object[] arguments;
    private DisposableResource entry;

    public SaveableHolder(StatusHolder saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.result = value;
        this.arguments = inputs;
    }

    /** Takes the latest saver, registry, key, value and inputs, re-registering if needed. */
    public void update(StatusHolder saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean reRegister = this.registry != registry || !java.util.Objects.equals(this.key, key);
        this.saver = saver;
        this.key = key;
        this.result = value;
        this.arguments = inputs;
        if (reRegister || entry == null) {
            unregister();
            this.registry = registry;
            register();
        }
    }

    private void register() {
        SaveableStateRegistry r = registry;
        if (r != null && entry == null) {
            entry = r.registerProvider(key, () -> saver.save(result));
        }
    }

    private void unregister() {
        if (entry != null) {
            entry.dispose();
            entry = null;
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }
}
