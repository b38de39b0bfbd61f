// Stand-in for androidx.security.crypto.MasterKey.Builder under the name KeyOptions: the master key's alias and scheme (AES-256-GCM by default).
package unnamed;

public final class KeyOptions {
    public static final String DEFAULT_ALIAS = "_androidx_security_master_key_";

    public String alias = DEFAULT_ALIAS;
    public String scheme;
    public int keySizeBits;

    public KeyOptions() {
    }

    /** setKeyScheme(AES256_GCM). */
    public void applyDefaults() {
        scheme = "AES256_GCM";
        keySizeBits = 256;
    }
}
