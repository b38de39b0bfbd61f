// Stand-in for a protobuf map entry message: field 1 an int key (intValue), field 2 bytes value; has-bits 1 and 2 in
// bitField0, unknown fields as bytes.
package unnamed;

import java.io.IOException;

/**
 * Reads, sizes and writes a two-field map entry as protoc's generated code does. The parsing
 * constructor loops until tag 0 and sets a bit in bitField0 for each known field it reads. It
 * keeps field 1 as an int and field 2 as bytes, and copies every other field into the unknown
 * bytes; these are saved even when parsing throws. getSerializedSize and writeTo then emit only
 * the fields whose bits are set, followed by those unknown bytes.
 */
public final class BytesEntry extends ProtoMessage {
    public static final BytesEntry DEFAULT_INSTANCE = new BytesEntry((MessageBuilder) null);
    public static final MessageParser PARSER = (input, registry) -> new BytesEntry(input);

    public int bitField0;
    public int intValue;
    public ByteData value = LiteralByteData.EMPTY;
    public ByteBlock unknownFields = ByteBlock.EMPTY;
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    public BytesEntry(MessageBuilder builder) {
        if (builder != null) {
            this.unknownFields = builder.unknownFields;
        }
    }

    public BytesEntry(InputStream2 input) throws InvalidProtocolBufferException {
        ByteSink unknown = new ByteSink();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 1;
                        intValue = input.readInt32();
                        break;
                    case 18:
                        bitField0 |= 2;
                        value = new ByteData(input.readBytes().toProto());
                        break;
                    default:
                        if (!input.skipField(tag, unknownOutput)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e.getMessage());
            failure.unfinishedMessage = this;
            throw failure;
        } finally {
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
                // The bytes buffered so far are kept.
            }
            unknownFields = unknown.toByteString();
        }
    }

    @Override
    public boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(1, intValue);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.bytesSize(2, value);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedWriter writer) {
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            writer.writeInt32(1, intValue);
        }
        if ((bitField0 & 2) == 2) {
            writer.writeTag(2, 2); writer.writeBytesNoTag(value);
        }
        writer.writeUnknownFields(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        MessageBuilder builder = new MessageBuilder(1);
        builder.objectValue = LiteralByteData.EMPTY;
        return builder;
    }

    @Override
    public Message toBuilderFrom() {
        MessageBuilder builder = (MessageBuilder) newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }
}
