// Stand-in for the message a map entry (MessageEntry) holds as value: its fields are kept as raw unknown fields.
package unnamed;

import java.io.IOException;

public final class EntryPayload extends ProtoMessage {
    public static final EntryPayload DEFAULT_INSTANCE = new EntryPayload(ByteBlock.EMPTY);
    public static final MessageParser PARSER = (input, registry) -> new EntryPayload(input);

    public final ByteBlock unknownFields;

    public EntryPayload(ByteBlock unknownFields) {
        this.unknownFields = unknownFields;
    }

    /** Reads every field as unknown field. */
    public EntryPayload(InputStream2 input) throws IOException {
        this(RawFields.read(input));
    }

    @Override
    public Message newBuilderForType() {
        return EntryPayloadBuilder.newBuilder();
    }

    @Override
    public Message toBuilderFrom() {
        return EntryPayloadBuilder.newBuilder().mergeFrom(this);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedWriter writer) {
        writer.writeUnknownFields(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size();
    }

    /** Reading a message whose fields are all kept raw. */
    static final class RawFields {
        static ByteBlock read(InputStream2 input) throws IOException {
            ByteSink sink = new ByteSink();
            CodedOutput output = CodedOutput.newInstance(sink, 1);
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !input.skipField(tag, output)) {
                    break;
                }
            }
            output.flush();
            return sink.toByteString();
        }
    }
}
