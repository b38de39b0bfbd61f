// Stand-in for the shaded protobuf runtime's GeneratedMessageLite.Builder that the kotlin-metadata builders extend:
// unknown fields kept as bytes, build, and the merge entry points.
package unnamed;

public abstract class Message implements Cloneable {
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    public abstract Result4 build();

    /** Merges a message read from input. */
    public Message mergeFromInput(InputStream2 input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException(getClass().getName() + " reads no input");
    }

    /** Merges a message read from input. */
    public Message mergeFrom(InputStream2 input, ExtensionLookup registry) throws InvalidProtocolBufferException {
        return mergeFromInput(input, ExtensionRegistry.of(registry));
    }

    /** Merges a built message of this builder's type. */
    public Message mergeFromMessage(MessageLite message) {
        throw new IllegalArgumentException(getClass().getName() + " cannot merge " + message.getClass().getName());
    }

    /** Merges a built message of this builder's type. */
    public Message mergeFrom(ProtoMessage message) {
        throw new IllegalArgumentException(getClass().getName() + " cannot merge " + message.getClass().getName());
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
