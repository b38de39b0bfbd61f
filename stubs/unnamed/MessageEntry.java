// Stand-in for a protobuf map entry message: field 1 an int key (intValue), field 2 a message value; has-bits 1 and 2 in
// bitField0, unknown fields as bytes.
package unnamed;

import java.io.IOException;

/**
 * Parses, sizes and writes a two-field entry in protobuf wire form. The stream constructor reads
 * tags until tag 0 or until skipField returns false. Tag 8 (field 1, varint) sets has-bit 1 and
 * tag 18 (field 2, length-delimited) sets has-bit 2, and any other field is copied into
 * unknownFields. getSerializedSize and writeTo emit only the fields whose has-bit is set, and the
 * size is memoized on first use.
 */
public final class MessageEntry extends ProtoMessage {
    public static final MessageEntry DEFAULT_INSTANCE = new MessageEntry((MessageBuilder) null);
    public static final MessageParser PARSER = (input, registry) -> new MessageEntry(input, registry instanceof ExtensionLookup ? (ExtensionLookup) registry : new ExtensionLookup(registry.registry));

    public int bitField0;
    public int intValue;
    public EntryPayload value = EntryPayload.DEFAULT_INSTANCE;
    public ByteBlock unknownFields = ByteBlock.EMPTY;
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    public MessageEntry(MessageBuilder builder) {
        if (builder != null) {
            this.unknownFields = builder.unknownFields;
        }
    }

    public MessageEntry(InputStream2 input, ExtensionLookup registry) throws InvalidProtocolBufferException {
        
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
                        value = (EntryPayload) input.readMessage(EntryPayload.PARSER, registry);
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
            size += CodedOutput.computeMessageSize(2, value);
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
            writer.writeMessage(2, value);
        }
        writer.writeUnknownFields(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.objectValue = EntryPayload.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public Message toBuilderFrom() {
        MessageBuilder builder = (MessageBuilder) newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }
}
