/*
 * Implements a message Schema whose working paths deal with the message's unknown-field set:
 * merging it into another message, sizing, hashing, comparing and freezing it. newInstance makes a
 * fresh message from the stored default instance. Serialized size is computed once per set and
 * cached in its memoizedSize.
 */
package unnamed;

public final class MessageSchema implements Schema {
    public final MessageLiteType defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSetSchema unknownFieldSchema;

    public MessageSchema(UnknownFieldSetSchema unknownFieldSetSchema, ExtensionSchema extensionSchema, MessageLiteType messageLiteType) {
        this.unknownFieldSchema = unknownFieldSetSchema;
        // extensionSchema must be non-null, since getClass throws on null; the other two arguments
        // are stored unchecked.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = messageLiteType;
    }

    @Override
    public final void copyInto(Object obj, Object obj2) {
        SchemaUtil.merge(this.unknownFieldSchema, obj, obj2);
    }

    @Override
    public final int getSerializedSize(MessageBase messageBase) {
        // Called only for its null check; the size comes from the message's own unknown-field set.
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownFieldSet = messageBase.unknownFields;
        // -1 means the size has not been computed yet
        int i = unknownFieldSet.memoizedSize;
        // Any value but -1 is taken as the cached size and returned without recounting.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSet.count; i3++) {
            // Shifting right by 3 drops the low three wire-type bits and leaves the field number;
            // tag 26 gives field 3.
            int i5 = unknownFieldSet.tags[i3] >>> 3;
            FieldValue fieldValue = (FieldValue) unknownFieldSet.objects[i3];
            // Each entry costs twice the tag size of field 1, the tag size of field 2 plus the
            // varint size of its field number, and the bytes size of field 3 for its value.
            int iTagSize = CodedSizes.tagSize(1) * 2;
            int iTagSize2 = CodedSizes.tagSize(2);
            int iVarintSize = CodedSizes.varintSize(i5) + iTagSize2 + iTagSize;
            i2 += CodedSizes.bytesSize(3, fieldValue) + iVarintSize;
        }
        // Cached so later calls return at once.
        unknownFieldSet.memoizedSize = i2;
        return i2;
    }

    @Override
    public final int hashCode(MessageBase messageBase) {
        this.unknownFieldSchema.getClass();
        return messageBase.unknownFields.hashCode();
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        IntHasher.reject(obj);
        throw null;
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownFieldSet = ((MessageBase) obj).unknownFields;
        // Clears the mutable flag on the unknown-field set before the extension part is reached.
        if (unknownFieldSet.mutable) {
            unknownFieldSet.mutable = false;
        }
        this.extensionSchema.getClass();
        IntHasher.reject(obj);
        throw null;
    }

    @Override
    public final MessageBase newInstance() {
        MessageLiteType messageLiteType = this.defaultInstance;
        // A default instance that is a MessageBase yields its newMutableInstance.
        return messageLiteType instanceof MessageBase ? ((MessageBase) messageLiteType).newMutableInstance() : ((MessageBuilderBase) ((MessageBase) messageLiteType).getMethod(5)).build();
    }

    @Override
    public final void writeTo(Object obj, CodedWriter codedWriter) {
        this.extensionSchema.getClass();
        IntHasher.reject(obj);
        throw null;
    }

    @Override
    public final boolean unknownFieldsEqual(MessageBase a, MessageBase b) {
        this.unknownFieldSchema.getClass();
        // Equality here looks only at the two messages' unknown-field sets.
        return a.unknownFields.equals(b.unknownFields);
    }

    @Override
    public final void mergeFrom(Object obj, CodedReader codedReader, ExtensionRegistryLite extensionRegistryLite) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSetSchema.ensureMutable(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }
}
