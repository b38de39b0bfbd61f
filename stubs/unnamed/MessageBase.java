// Stand-in for protobuf's GeneratedMessageLite as the runtime's schemas and field sets see it: unknown fields, the
// generated dynamic methods (by MethodToInvoke ordinal), writing and freezing.
package unnamed;

public abstract class MessageBase implements MessageLiteType {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public boolean mutable = true;

    /** The generated dynamic method of that ordinal (0 memoized-initialized ... 5 default instance, 6 parser). */
    public abstract Object getMethod(int ordinal);

    /** Writes the fields. */
    public abstract void writeTo(CodedOutput output);

    /** A new mutable message of this type. */
    public MessageBase newMutableInstance() {
        return (MessageBase) getMethod(3);
    }

    /** Freezes this message and its unknown fields. */
    public void markImmutable() {
        unknownFields.makeImmutable();
        mutable = false;
    }
}
