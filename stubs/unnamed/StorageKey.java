// Stand-in for androidx.security.crypto.MasterKey under the name StorageKey: the app's master key (its alias and AES key).
package unnamed;

import javax.crypto.SecretKey;

public final class StorageKey {
    public final String alias;
    public final SecretKey key;

    public StorageKey(String alias, SecretKey key) {
        this.alias = alias;
        this.key = key;
    }

    @Override
    public String toString() {
        return "MasterKey{keyAlias=" + alias + "}";
    }
}
