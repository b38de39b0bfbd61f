// Stand-in for the Tink key manager the registry always registers (the MAC wrapper of the config): one instance.
package unnamed;

public final class DefaultKeyManager {
    public static final DefaultKeyManager INSTANCE = new DefaultKeyManager();

    private DefaultKeyManager() {
    }

    @Override
    public String toString() {
        return "DefaultKeyManager";
    }
}
