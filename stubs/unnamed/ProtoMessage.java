// Stand-in for the protobuf runtime's GeneratedMessageLite as the app's list messages extend it: size, writing,
// required-field check and builders; written through a CodedWriter.
package unnamed;

public abstract class ProtoMessage implements InitializationErrorException {
    protected ProtoMessage() {
    }

    public abstract Message newBuilderForType();

    public abstract Message toBuilderFrom();

    public abstract void writeTo(CodedWriter writer);

    @Override
    public void writeTo(CodedOutput output) {
        writeTo(CodedWriter.of(output));
    }

    /** The serialized bytes. */
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        writeTo(new CodedWriter(com.google.protobuf.CodedOutputStream.newInstance(result)));
        return result;
    }
}
