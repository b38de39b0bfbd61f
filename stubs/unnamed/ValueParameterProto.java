// Stand-in for kotlin-metadata's ProtoBuf.ValueParameter as its type readers use it (ValueParameterProto): flags holds the has-bits (4: type, 8: typeId).
package unnamed;

public class ValueParameterProto {
    public int flags;
    public ProtoType type;
    public int typeId;

    public ValueParameterProto() {
    }
}
