// Stand-in for kotlin-metadata's ProtoBuf.Type as its readers use it (ProtoType): flags holds the has-bits (256: abbreviatedType is set, 512: abbreviatedTypeId is set).
package unnamed;

public abstract class ProtoType extends MessageLite {
    public int flags;
    public ProtoType abbreviatedType;
    public int abbreviatedTypeId;

    protected ProtoType() {
    }
}
