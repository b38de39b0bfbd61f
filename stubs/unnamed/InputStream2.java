// Stand-in for protobuf's CodedInputStream as the kotlin-metadata parsers use it: wraps a real CodedInputStream;
// readMessage reads a length-delimited message with the given parser.
package unnamed;

import java.io.IOException;

public class InputStream2 {
    /**
     * The nesting limit is fixed with no setter, unlike the library's CodedInputStream, whose
     * limit setRecursionLimit can change.
     */
    private static final int RECURSION_LIMIT = 100;

    public final com.google.protobuf.CodedInputStream input;
    private int recursionDepth;

    public InputStream2(com.google.protobuf.CodedInputStream input) {
        this.input = input;
    }

    public static InputStream2 newInstance(byte[] data) {
        return new InputStream2(com.google.protobuf.CodedInputStream.newInstance(data));
    }

    public static InputStream2 newInstance(java.io.InputStream stream) {
        return new InputStream2(com.google.protobuf.CodedInputStream.newInstance(stream));
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public int readInt32() throws IOException {
        return input.readInt32();
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    public boolean readBool() throws IOException {
        return input.readBool();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public ByteChunk readBytes() throws IOException {
        return new ByteChunk(input.readBytes());
    }

    public int pushLimit(int byteLimit) throws IOException {
        return input.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        input.popLimit(oldLimit);
    }

    public int bytesUntilLimit() {
        return input.getBytesUntilLimit();
    }

    /** Skips the field of tag, copying it to output; false if tag ends a group. */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        return input.skipField(tag, output.output);
    }

    /** Reads a length-delimited message with parser. */
    public Object readMessage(MessageParser parser, ExtensionRegistryLite registry) throws IOException {
        int length = input.readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = input.pushLimit(length);
        recursionDepth++;
        Object message = parser.parsePartialFrom(this, registry);
        input.checkLastTagWas(0);
        recursionDepth--;
        input.popLimit(oldLimit);
        return message;
    }
}
