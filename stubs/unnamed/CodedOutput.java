// Stand-in for protobuf's CodedOutputStream as the runtime code names it: wraps a real CodedOutputStream. Write
// methods pass I/O errors on unchecked, as the compiled callers expect; the size helpers are the real ones.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CodedOutput {
    public final com.google.protobuf.CodedOutputStream output;

    public CodedOutput(com.google.protobuf.CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutput newInstance(OutputStream stream, int bufferSize) {
        return new CodedOutput(com.google.protobuf.CodedOutputStream.newInstance(stream, bufferSize));
    }

    // Sizes.

    public static int computeTagSize(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int tagSize(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int computeInt32SizeNoTag(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    /** Size of an unsigned 32-bit varint. */
    public static int varintSize(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int bytesSize(int fieldNumber, ByteChunk value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(fieldNumber, value.toProto());
    }

    /** Tag, length and body of an embedded message. */
    public static int computeMessageSize(int fieldNumber, Result4 message) {
        int length = message.getSerializedSize();
        return computeTagSize(fieldNumber) + varintSize(length) + length;
    }

    // Writing.

    public void flush() throws IOException {
        output.flush();
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            output.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeRawVarint32(int value) {
        writeUInt32NoTag(value);
    }

    public void writeUInt32NoTag(int value) {
        try {
            output.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeUInt64NoTag(long value) {
        try {
            output.writeUInt64NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeInt32NoTag(int value) {
        try {
            output.writeInt32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeFixed32NoTag(int value) {
        try {
            output.writeFixed32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeFixed64NoTag(long value) {
        try {
            output.writeFixed64NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeRawByte(byte value) {
        try {
            output.write(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** A bool given as 0 or 1: one byte. */
    public void writeBoolNoTag(int value) {
        // Unlike CodedOutputStream.writeBoolNoTag(boolean), any int is accepted and only its low
        // byte is written, so 1 gives 0x01 and 256 gives 0x00.
        writeRawByte((byte) value);
    }

    public void writeRawBytes(byte[] value, int offset, int length) {
        try {
            output.write(value, offset, length);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeBytesNoTag(ByteChunk value) {
        try {
            output.writeBytesNoTag(value.toProto());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeStringNoTag(String value) {
        try {
            output.writeStringNoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    /** Tag, length and body of an embedded message. */
    public void writeMessage(int fieldNumber, Result4 message) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    /** Unknown fields kept as their raw bytes. */
    public void writeUnknownFields(ByteChunk unknownFields) {
        writeRawBytes(unknownFields.toByteArray(), 0, unknownFields.size());
    }

    public void writeUnknownFields(UnknownFieldSet unknownFields) {
        try {
            unknownFields.writeTo(output);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so a checked IOException is thrown as is,
     * not wrapped. The method never returns; callers write throw rethrow(e) only so the compiler
     * sees the branch end.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
