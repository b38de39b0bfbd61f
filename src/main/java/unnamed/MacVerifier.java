/*
 * MAC over a keyset of keys. computeMac prepends the primary key's identifier to that key's tag,
 * adding a fixed suffix to the data first for LEGACY keys. verify splits the first 5 bytes off the
 * tag and tries every key filed under that prefix against the remainder. It then tries the keys
 * filed under EMPTY_PREFIX against the whole tag, and calls Validation.fail if none succeed.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MacVerifier implements MacPrimitive {
    public final TemplateResolver defaultHandler;
    public final Handler2 keysetHandle;
    public final TemplateResolver errorHandler;

    public MacVerifier(Handler2 keysetHandle) {
        TemplateResolver inner = LocalsKt.NO_OP_RESOLVER;
        this.keysetHandle = keysetHandle;
        if (!((KeysetMaterial) keysetHandle.material).entries.isEmpty()) {
            MonitoringSink accessor = (MonitoringSink) AtomicHolder.INSTANCE.reference.get();
            if (accessor == null) {
                accessor = AtomicHolder.DEFAULT_LISTENER;
            }
            LocalsKt.describe(keysetHandle);
            accessor.getClass();
            this.defaultHandler = inner;
            this.errorHandler = inner;
            return;
        }
        this.defaultHandler = inner;
        this.errorHandler = inner;
    }

    @Override
    public final void verify(byte[] signature, byte[] data) {
        byte[] computed;
        // A tag must be longer than the 5-byte prefix. Example: a 21-byte tag splits into a 5-byte
        // prefix and a 16-byte tag, while a 5-byte tag goes straight to "tag too short".
        if (signature.length > 5) {
            byte[] prefix = Arrays.copyOf(signature, 5);
            byte[] tag = Arrays.copyOfRange(signature, 5, signature.length);
            for (KeyEntry key : (List<KeyEntry>) this.keysetHandle.entriesForPrefix(prefix)) {
                // LEGACY keys verify the data with LEGACY_SUFFIX appended, matching how computeMac
                // builds its input for such keys.
                if (key.prefixType.equals(OutputPrefixType.LEGACY)) {
                    computed = SparseArrays.concat(data, MacConstants.LEGACY_SUFFIX);
                } else {
                    computed = data;
                }
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) key.primitive).verify(tag, computed);
                    this.errorHandler.getClass();
                    return;
                } catch (GeneralSecurityException e) {
                    // A failure with one matching key is logged, and the loop moves on to the next
                    // key that shares the prefix.
                    MacConstants.logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Second pass over keys filed under EMPTY_PREFIX. These receive the full tag and the
            // unmodified data, and their failures are silently ignored.
            for (KeyEntry key2 : (List<KeyEntry>) this.keysetHandle.entriesForPrefix(FindReplaceIcons.EMPTY_PREFIX)) {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) key2.primitive).verify(signature, data);
                    this.errorHandler.getClass();
                    return;
                } catch (GeneralSecurityException e2) {
                }
            }
            this.errorHandler.getClass();
            // Reached only when no key in either pass verified the tag.
            Validation.fail("invalid MAC");
            return;
        }
        this.errorHandler.getClass();
        Validation.fail("tag too short");
    }

    @Override
    public final byte[] computeMac(final byte[] data) throws GeneralSecurityException {
        byte[] input;
        KeyEntry primary = (KeyEntry) this.keysetHandle.primary;
        // The suffix rule for verify applies here too, so a tag computed for a LEGACY primary key
        // verifies under the same input.
        if (primary.prefixType.equals(OutputPrefixType.LEGACY)) {
            input = SparseArrays.concat(data, MacConstants.LEGACY_SUFFIX);
        } else {
            input = data;
        }
        try {
            byte[] tag;
            byte[][] parts = new byte[2][];
            byte[] idCopy = primary.identifier;
            // The identifier is copied, so later changes to the returned tag cannot alter the
            // key's stored identifier.
            parts[0] = Arrays.copyOf(idCopy, idCopy.length);
            parts[1] = ((MacPrimitive) primary.primitive).computeMac(input);
            // Output is the identifier followed by the raw MAC. Example: a 5-byte identifier and a
            // 16-byte MAC give 21 bytes.
            tag = SparseArrays.concat(parts);
            int keyId = primary.keyId;
            this.defaultHandler.getClass();
            return tag;
        } catch (GeneralSecurityException cause) {
            this.defaultHandler.getClass();
            // The primitive's exception is rethrown as it is.
            throw cause;
        }
    }
}
