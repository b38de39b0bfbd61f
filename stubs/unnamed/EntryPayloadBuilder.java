// Stand-in for the builder of EntryPayload: merging concatenates the raw fields.
package unnamed;

/**
 * Builds EntryPayload by appending raw unknown-field bytes; merging the default instance adds
 * nothing.
 */
public final class EntryPayloadBuilder extends Message {
    public static EntryPayloadBuilder newBuilder() {
        return new EntryPayloadBuilder();
    }

    public EntryPayloadBuilder mergeFrom(EntryPayload message) {
        if (message != EntryPayload.DEFAULT_INSTANCE) {
            unknownFields = unknownFields.concat(message.unknownFields);
        }
        return this;
    }

    @Override
    public Message mergeFrom(ProtoMessage message) {
        return mergeFrom((EntryPayload) message);
    }

    public EntryPayload buildPartial() {
        return new EntryPayload(unknownFields);
    }

    @Override
    public EntryPayload build() {
        return buildPartial();
    }
}
