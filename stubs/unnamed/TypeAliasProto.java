// Stand-in for kotlin-metadata's ProtoBuf.TypeAlias as its type readers use it (TypeAliasProto): flags holds the has-bits (4: underlyingType, 8: underlyingTypeId, 16: expandedType, 32: expandedTypeId).
package unnamed;

public class TypeAliasProto {
    public int flags;
    public ProtoType underlyingType;
    public int underlyingTypeId;
    public ProtoType expandedType;
    public int expandedTypeId;

    public TypeAliasProto() {
    }
}
