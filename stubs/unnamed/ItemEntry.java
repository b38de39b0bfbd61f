// Stand-in for the message each item of a ListPayload is: its fields are kept as raw unknown fields.
package unnamed;

import java.io.IOException;

public final class ItemEntry extends ProtoMessage {
    public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry(ByteBlock.EMPTY);
    public static final MessageParser PARSER = (input, registry) -> new ItemEntry(EntryPayload.RawFields.read(input));

    public final ByteBlock unknownFields;

    public ItemEntry(ByteBlock unknownFields) {
        this.unknownFields = unknownFields;
    }

    @Override
    public Message newBuilderForType() {
        // This throws, where a generated protobuf message returns a new builder.
        throw new UnsupportedOperationException("ItemEntry has no builder");
    }

    @Override
    public Message toBuilderFrom() {
        throw new UnsupportedOperationException("ItemEntry has no builder");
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
}
