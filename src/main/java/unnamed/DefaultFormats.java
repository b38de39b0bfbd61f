/*
 * Holds a shared composition-local key whose default comes from ComposeNodeFactory.INSTANCE.
 */
package unnamed;

public abstract class DefaultFormats {
    public static final CompositionLocalKey defaultFormat = new CompositionLocalKey(0, ComposeNodeFactory.INSTANCE);
}
