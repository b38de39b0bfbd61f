// Stand-in for androidx.compose.runtime.CompositionLocal under one of its names: a key whose value the composer looks up in its current locals, else the key's default.
package unnamed;

public abstract class LocalKey {
    private final kotlin.jvm.functions.Function0 defaultFactory;
    private boolean defaultMade;
    private Object defaultValue;

    protected LocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no provider gives one (made once, from the factory). */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    /** CompositionLocal.current: the value in force in the given composition. */
    public Object current(ag0 composer) {
        return composer.consume(this);
    }
}
