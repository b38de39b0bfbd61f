// Stand-in for protobuf's Schema: the operations the runtime performs on one message type.
package unnamed;

public interface Schema {
    void copyInto(Object target, Object source);

    int getSerializedSize(MessageBase message);

    int hashCode(MessageBase message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    MessageBase newInstance();

    void writeTo(Object message, CodedWriter writer);

    boolean unknownFieldsEqual(MessageBase a, MessageBase b);

    void mergeFrom(Object message, CodedReader reader, ExtensionRegistryLite registry);
}
