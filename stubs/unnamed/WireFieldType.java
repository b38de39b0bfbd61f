// Stand-in for protobuf's WireFormat.FieldType: the same types in the same order, each with the real type's wire type.
package unnamed;

public enum WireFieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64;

    public final com.google.protobuf.WireFormat.FieldType fieldType;
    public final int wireType;

    WireFieldType() {
        this.fieldType = com.google.protobuf.WireFormat.FieldType.valueOf(name());
        this.wireType = fieldType.getWireType();
    }
}
