// Stand-in for the shaded protobuf runtime's GeneratedMessageLite (extendable) that kotlin-metadata messages
// extend: the message side; extensions are not kept, so unknown fields go to the unknown-field output.
package unnamed;

import java.io.IOException;

public abstract class MessageLite implements Result4 {
    protected MessageLite() {
    }

    protected MessageLite(Message builder) {
    }

    public abstract Result4 getDefaultInstanceForType();

    public abstract Message newBuilderForType();

    public abstract Message toBuilder();

    /** Copies an unrecognized field of tag to unknownFields; false if tag ends the message. */
    protected boolean parseUnknownField(InputStream2 input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
        return input.skipField(tag, unknownFields);
    }

    /** Freezes the extensions (none are kept). */
    protected void makeImmutable() {
    }

    protected boolean extensionsAreInitialized() {
        return true;
    }

    protected int getExtensionsSerializedSize() {
        return 0;
    }

    /** The serialized bytes. */
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutput output = new CodedOutput(com.google.protobuf.CodedOutputStream.newInstance(result));
        writeTo(output);
        return result;
    }
}
