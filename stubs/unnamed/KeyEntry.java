// Stand-in for Tink's PrimitiveSet.Entry: one key of a keyset with its output prefix type, identifier bytes, primitive and key id.
package unnamed;

public final class KeyEntry {
    public final OutputPrefixType prefixType;
    public final byte[] identifier;
    public final Object primitive;
    public final int keyId;

    public KeyEntry(OutputPrefixType prefixType, byte[] identifier, Object primitive, int keyId) {
        this.prefixType = prefixType;
        this.identifier = identifier;
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
