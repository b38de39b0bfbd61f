// Stand-in for protobuf's SchemaUtil: merging the unknown fields of one message into another's.
package unnamed;

public final class SchemaUtil {
    /** Appends source's unknown fields to target's. */
    public static void merge(UnknownFieldSetSchema schema, Object target, Object source) {
        MessageBase to = (MessageBase) target;
        MessageBase from = (MessageBase) source;
        if (from.unknownFields.count == 0) {
            return;
        }
        to.unknownFields = UnknownFieldSet.mutableCopyOf(to.unknownFields, from.unknownFields);
    }
}
