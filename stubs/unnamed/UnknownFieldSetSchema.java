// Stand-in for protobuf's UnknownFieldSetLiteSchema: gives a message a mutable unknown-field set.
package unnamed;

public final class UnknownFieldSetSchema {
    /** The message's unknown fields, replaced first by a mutable copy if they are frozen. */
    public static UnknownFieldSet ensureMutable(Object message) {
        MessageBase base = (MessageBase) message;
        UnknownFieldSet fields = base.unknownFields;
        if (!fields.mutable) {
            fields = UnknownFieldSet.mutableCopyOf(fields, UnknownFieldSet.EMPTY);
            base.unknownFields = fields;
        }
        return fields;
    }
}
