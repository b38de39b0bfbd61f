// Stand-in for protobuf's UnknownFieldSetLite: the fields a message did not know, as tags and values (varint and
// fixed64 as Long, fixed32 as Integer, length-delimited as ByteChunk, groups as UnknownFieldSet); also built from
// the raw bytes a parser collected. Reading and writing the wire format hand on to protobuf-javalite's coded streams.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /** Serialized size, -1 until computed. */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** The fields in serialized bytes. */
    public static UnknownFieldSet ofBytes(ByteChunk bytes) {
        if (bytes.isEmpty()) {
            return EMPTY;
        }
        UnknownFieldSet set = newInstance();
        try {
            set.mergeFrom(bytes.toProto().newCodedInput(), -1);
        } catch (IOException e) {
            throw new IllegalArgumentException("unknown fields do not parse", e);
        }
        set.mutable = false;
        return set;
    }

    private void mergeFrom(com.google.protobuf.CodedInputStream input, int endGroupTag) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A group whose input ends (tag 0) before its end-group tag is accepted here without
            // error, while protobuf checks the group's last tag and throws
            // InvalidProtocolBufferException. An end-group tag other than endGroupTag reaches the
            // default case here and throws, even at the top level (endGroupTag -1), where protobuf
            // stops reading without error.
            if (tag == 0 || tag == endGroupTag) {
                return;
            }
            switch (tag & 7) {
                case 0:
                    storeField(tag, input.readInt64());
                    break;
                case 1:
                    storeField(tag, input.readFixed64());
                    break;
                case 2:
                    storeField(tag, new ByteChunk(input.readBytes()));
                    break;
                case 3: {
                    UnknownFieldSet group = newInstance();
                    group.mergeFrom(input, (tag & ~7) | 4);
                    group.mutable = false;
                    storeField(tag, group);
                    break;
                }
                case 5:
                    storeField(tag, input.readFixed32());
                    break;
                default:
                    throw InvalidProtocolException.invalidWireType();
            }
        }
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void storeField(int tag, Object value) {
        checkMutable();
        if (count == tags.length) {
            int capacity = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
        memoizedSize = -1;
    }

    public void makeImmutable() {
        mutable = false;
    }

    /** The fields of first followed by those of second. */
    public static UnknownFieldSet mutableCopyOf(UnknownFieldSet first, UnknownFieldSet second) {
        int total = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, Math.max(total, 8));
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, Math.max(total, 8));
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(total, tags, objects, true);
    }

    /** Serialized size in bytes. */
    public int size() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int number = tag >>> 3;
            Object value = objects[i];
            switch (tag & 7) {
                case 0:
                    size += com.google.protobuf.CodedOutputStream.computeUInt64Size(number, (Long) value);
                    break;
                case 1:
                    size += com.google.protobuf.CodedOutputStream.computeFixed64Size(number, (Long) value);
                    break;
                case 2:
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(number, ((ByteChunk) value).toProto());
                    break;
                case 3:
                    size += com.google.protobuf.CodedOutputStream.computeTagSize(number) * 2 + ((UnknownFieldSet) value).size();
                    break;
                case 5:
                    size += com.google.protobuf.CodedOutputStream.computeFixed32Size(number, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException("wire type " + (tag & 7));
            }
        }
        memoizedSize = size;
        return size;
    }

    public int getSerializedSize() {
        return size();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int number = tag >>> 3;
            Object value = objects[i];
            switch (tag & 7) {
                case 0:
                    output.writeUInt64(number, (Long) value);
                    break;
                case 1:
                    output.writeFixed64(number, (Long) value);
                    break;
                case 2:
                    output.writeBytes(number, ((ByteChunk) value).toProto());
                    break;
                case 3:
                    output.writeTag(number, 3);
                    ((UnknownFieldSet) value).writeTo(output);
                    output.writeTag(number, 4);
                    break;
                case 5:
                    output.writeFixed32(number, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException("wire type " + (tag & 7));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        if (count != that.count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (tags[i] != that.tags[i] || !objects[i].equals(that.objects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        for (int i = 0; i < count; i++) {
            result = result * 31 + tags[i];
            result = result * 31 + objects[i].hashCode();
        }
        return result * 31 + count;
    }
}
