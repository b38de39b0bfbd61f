// Stand-in for the side effect rememberSaveable runs after each composition (it hands the latest values to its SaveableHolder).
package unnamed;

public final class LocalizedStringEffect implements Clock2 {
    private final SaveableHolder holder;
    private final StatusHolder saver;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public LocalizedStringEffect(SaveableHolder holder, StatusHolder saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.update(saver, registry, key, value, inputs);
        return uz4.a;
    }
}
