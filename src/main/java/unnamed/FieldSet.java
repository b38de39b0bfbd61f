/*
 * Holds extension-style field values in a SortedFieldMap and writes single values in
 * protocol-buffer wire format. writeElement picks the tag's wire type and the value encoding from
 * the field type. makeImmutable freezes nested GeneratedMessage values and then the map; once
 * isImmutable is set, later calls return at once. equals and hashCode depend only on the map, so
 * the immutability flag plays no part in equality.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int INIT_MODE;
    public boolean isImmutable;
    public final SortedFieldMap fields;

    static {
        INIT_MODE = 0;
        new FieldSet(0);
    }

    /**
     * Starts with a fresh map and freezes it; the second makeImmutable call returns at once if the
     * first set isImmutable.
     */
    public FieldSet(int unused) {
        this.fields = SortedFieldMap.create();
        makeImmutable();
        makeImmutable();
    }

    /**
     * value must be the boxed type this field type expects, or the cast throws ClassCastException.
     */
    public static void writeElement(ProtoOutput output, WireFieldType fieldType, int fieldNumber, Object value) throws IOException {
        // A group has no length prefix: it sits between a start tag of wire type 3 and an end tag
        // of wire type 4, both with the same field number.
        if (fieldType == WireFieldType.GROUP) {
            MessageBase group = (MessageBase) value;
            output.writeTag(fieldNumber, 3);
            group.writeTo(output);
            output.writeTag(fieldNumber, 4);
            return;
        }
        output.writeTag(fieldNumber, fieldType.wireType);
        // Cases follow the declaration order of WireFieldType, so reordering its constants changes
        // which encoding each type gets.
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns in fixed 64 or 32
                // bits.
                output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
            case 3:
                output.writeUInt64NoTag(((Long) value).longValue());
                return;
            case 4:
                output.writeInt32NoTag(((Integer) value).intValue());
                return;
            case 5:
                output.writeFixed64NoTag(((Long) value).longValue());
                return;
            case 6:
                output.writeFixed32NoTag(((Integer) value).intValue());
                return;
            case 7:
                // A boolean takes one byte, 1 for true and 0 for false.
                output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                if (value instanceof ByteChunk) {
                    output.writeBytesNoTag((ByteChunk) value);
                    return;
                } else {
                    output.writeStringNoTag((String) value);
                    return;
                }
            case 9:
                ((MessageBase) value).writeTo(output);
                return;
            case 10:
                MessageBase message = (MessageBase) value;
                // The message body is prefixed with its serialized size as a varint, so a reader
                // can find where it ends.
                output.writeUInt32NoTag(((GeneratedMessage) message).serializedSize(null));
                message.writeTo(output);
                return;
            case 11:
                if (value instanceof ByteChunk) {
                    output.writeBytesNoTag((ByteChunk) value);
                    return;
                }
                // A raw byte array is written as its length followed by all of its bytes.
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                output.writeUInt32NoTag(length);
                output.writeRawBytes(bytes, 0, length);
                return;
            case 12:
                output.writeUInt32NoTag(((Integer) value).intValue());
                return;
            case 13:
                output.writeInt32NoTag(((Integer) value).intValue());
                return;
            case 14:
                output.writeFixed32NoTag(((Integer) value).intValue());
                return;
            case 15:
                output.writeFixed64NoTag(((Long) value).longValue());
                return;
            case 16:
                int intValue = ((Integer) value).intValue();
                // ZigZag encoding maps small negative numbers to small unsigned ones: -1 gives (-1
                // >> 31) ^ (-2) = 1, and 1 gives 0 ^ 2 = 2.
                output.writeUInt32NoTag(intValue >> 31 ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                // The same ZigZag mapping over 64 bits, taking the sign with a shift of 63.
                output.writeUInt64NoTag(longValue >> 63 ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        // Only values in the sorted entries are frozen here; this loop does not visit overflow
        // entries.
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry entry = this.fields.entryAt(i);
            if (entry.getValue() instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) entry.getValue();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                registry.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // The map is frozen only when it is already immutable or holds no entries. Otherwise abort
        // is called and the method returns with isImmutable still false.
        SortedFieldMap fieldMap = this.fields;
        if (!fieldMap.immutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                HandlerUtils.abort();
                return;
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                HandlerUtils.abort();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // Empty maps are swapped for Collections.emptyMap and others are wrapped unmodifiable,
            // so later puts through these fields throw UnsupportedOperationException.
            fieldMap.overflow = fieldMap.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.overflow);
            fieldMap.descendingOverflow = fieldMap.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.descendingOverflow);
            fieldMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // An empty source gives a new, mutable, empty FieldSet; a null first key makes throw null
        // raise NullPointerException.
        FieldSet copy = new FieldSet();
        SortedFieldMap fieldMap = this.fields;
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            Map.Entry overflowEntry = (Map.Entry) iterator.next();
            if (overflowEntry.getKey() == null) {
                overflowEntry.getValue();
                throw null;
            }
            HandlerUtils.abort();
            return null;
        }
        Map.Entry entry = fieldMap.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        HandlerUtils.abort();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Leaves the map mutable and isImmutable false.
     */
    public FieldSet() {
        this.fields = SortedFieldMap.create();
    }

}
