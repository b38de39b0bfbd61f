// Stand-in for protobuf's GeneratedMessageLite as a field set writes a nested message: a MessageBase whose size
// comes from its schema (or its own computation when none is given).
package unnamed;

public abstract class GeneratedMessage extends MessageBase {
    /** Serialized size, computed by the given schema when there is one. */
    public int serializedSize(Schema schema) {
        if (schema != null) {
            return schema.getSerializedSize(this);
        }
        return computeSerializedSize();
    }

    protected abstract int computeSerializedSize();
}
