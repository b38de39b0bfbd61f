/*
 * Holds one shared CompositionLocalKey, built once at class load from the node factory singleton.
 */
package unnamed;

public abstract class Defaults {

    public static final CompositionLocalKey defaultSpec;

    static {
        ComposeNodeFactory factory = ComposeNodeFactory.INSTANCE;
        defaultSpec = new CompositionLocalKey(1, factory);
    }
}
