// Stand-in for a kotlin-metadata message ProtoBuilder builds: three optional fields (1 sourceIndex, 2 offset,
// 3 visibility as its proto number) with has-bits 1, 2 and 4 in bitField, and unknown fields as bytes.
package unnamed;

import java.io.IOException;

public final class Message2 extends MessageLite {
    /**
     * Unlike the generated parser, which passes the extension registry into the parsing
     * constructor, this stub's parser drops the registry argument, so every message is read as
     * though no extensions were registered.
     */
    public static final MessageParser parser = (input, registry) -> new Message2(input);
    public static final Message2 defaultInstance = new Message2((ProtoBuilder) null);

    public int bitField;
    public int sourceIndex = -1;
    public int offset;
    public Visibility visibility = Visibility.PACKAGE;
    public ByteBlock unknownFields = ByteBlock.EMPTY;
    private int memoizedSize = -1;

    public Message2(ProtoBuilder builder) {
        super(builder);
        if (builder != null) {
            this.unknownFields = builder.unknownFields;
        }
    }

    /** Parses the fields from input; on failure the exception carries the part read. */
    public Message2(InputStream2 input) throws InvalidProtocolBufferException {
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
                        bitField |= 1;
                        sourceIndex = input.readInt32();
                        break;
                    case 16:
                        bitField |= 2;
                        offset = input.readInt32();
                        break;
                    case 24: {
                        int number = input.readInt32();
                        Visibility value = Visibility.valueOf(number);
                        if (value == null) {
                            unknownOutput.writeRawVarint32(tag);
                            unknownOutput.writeRawVarint32(number);
                        } else {
                            bitField |= 4;
                            visibility = value;
                        }
                        break;
                    }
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
    public Result4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 1) == 1) {
            size += CodedOutput.computeInt32Size(1, sourceIndex);
        }
        if ((bitField & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, offset);
        }
        if ((bitField & 4) == 4) {
            size += CodedOutput.computeEnumSize(3, visibility.number);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        if ((bitField & 1) == 1) {
            output.writeInt32(1, sourceIndex);
        }
        if ((bitField & 2) == 2) {
            output.writeInt32(2, offset);
        }
        if ((bitField & 4) == 4) {
            output.writeEnum(3, visibility.number);
        }
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.sourceIndex = -1;
        builder.visibility = Visibility.PACKAGE;
        return builder;
    }

    @Override
    public Message toBuilder() {
        ProtoBuilder builder = (ProtoBuilder) newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }
}
