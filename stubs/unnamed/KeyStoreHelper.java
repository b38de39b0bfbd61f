// Stand-in for MasterKey.Builder.build under the name KeyStoreHelper: the master key of the alias, made once and kept for the process (the
// Android key store keeps it on a device; this host has none, so the key lives in memory and what it encrypts lasts as long as the process).
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class KeyStoreHelper {
    private static final Map<String, SecretKey> KEYS = new HashMap<>();

    private KeyStoreHelper() {
    }

    public static synchronized StorageKey buildKey(KeyOptions options) {
        if (options.scheme == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        SecretKey key = KEYS.get(options.alias);
        if (key == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(options.keySizeBits);
                key = generator.generateKey();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Could not make the master key", e);
            }
            KEYS.put(options.alias, key);
        }
        return new StorageKey(options.alias, key);
    }
}
