/*
 * Accumulates fields for one of two message shapes, chosen once by kind: 0 targets MessageEntry
 * with an EntryPayload value, and any other kind targets BytesEntry with a ByteData value. Input
 * arrives through mergeFrom, from a parsed stream or an existing message, and the merge methods
 * record field presence in bits. build snapshots the fields into a new message and rejects it
 * unless initialized; clone builds and merges into a fresh builder of the same kind.
 */
package unnamed;

public final class MessageBuilder extends Message implements MessageType {
    /**
     * Presence flags: bit 1 means intValue was set and bit 2 means objectValue was set; the build
     * methods copy exactly these two bits into bitField0.
     */
    public int bits;
    public int intValue;
    public Object objectValue;
    /**
     * 0 selects the MessageEntry path; every other value, not only 1, selects the BytesEntry path
     * in each switch.
     */
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final InitializationErrorException build() {
        // Unlike buildFirst and buildSecond, this refuses a message whose isInitialized is false
        // and throws ParseException instead.
        switch (this.kind) {
            case 0:
                MessageEntry entry = buildFirst();
                if (!entry.isInitialized()) {
                    throw new ParseException();
                }
                return entry;
            default:
                BytesEntry bytesEntry = buildSecond();
                if (!bytesEntry.isInitialized()) {
                    throw new ParseException();
                }
                return bytesEntry;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                MessageBuilder firstCopy = new MessageBuilder(0);
                // Seeding the default keeps objectValue non-null even when the source never set
                // bit 2, since mergeFirst then leaves it untouched.
                firstCopy.objectValue = EntryPayload.DEFAULT_INSTANCE;
                firstCopy.mergeFirst(buildFirst());
                return firstCopy;
            default:
                MessageBuilder secondCopy = new MessageBuilder(1);
                secondCopy.objectValue = LiteralByteData.EMPTY;
                secondCopy.mergeSecond(buildSecond());
                return secondCopy;
        }
    }

    @Override
    public final Message mergeFrom(InputStream2 input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        int kind = this.kind;
        BytesEntry partialBytes = null;
        MessageEntry partialEntry = null;
        switch (kind) {
            case 0: {
                MessageEntry parsedEntry;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        MessageEntry.PARSER.getClass();
                        parsedEntry = new MessageEntry(input, extensions);
                    } catch (InvalidProtocolBufferException e) {
                        partialEntry = (MessageEntry) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (partialEntry != null) {
                        mergeFirst(partialEntry);
                    }
                    throw th;
                }
                mergeFirst(parsedEntry);
                return this;
            }
            default: {
                BytesEntry parsedBytes;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        BytesEntry.PARSER.getClass();
                        parsedBytes = new BytesEntry(input);
                    } catch (InvalidProtocolBufferException e) {
                        partialBytes = (BytesEntry) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (partialBytes != null) {
                        mergeSecond(partialBytes);
                    }
                    throw th;
                }
                mergeSecond(parsedBytes);
                return this;
            }
        }
    }

    @Override
    public final Message mergeFrom(ProtoMessage message) {
        switch (this.kind) {
            case 0:
                mergeFirst((MessageEntry) message);
                return this;
            default:
                mergeSecond((BytesEntry) message);
                return this;
        }
    }

    public MessageEntry buildFirst() {
        MessageEntry entry = new MessageEntry(this);
        int bits = this.bits;
        int i = 1;
        // Trace: bits = 3 gives i = 1, then i = 3, so both fields are marked present; bits = 2
        // gives i = 0, then 2.
        if ((bits & 1) != 1) {
            i = 0;
        }
        entry.intValue = this.intValue;
        if ((bits & 2) == 2) {
            i |= 2;
        }
        entry.value = (EntryPayload) this.objectValue;
        entry.bitField0 = i;
        return entry;
    }

    public BytesEntry buildSecond() {
        BytesEntry entry = new BytesEntry(this);
        int bits = this.bits;
        int i = 1;
        if ((bits & 1) != 1) {
            i = 0;
        }
        entry.intValue = this.intValue;
        if ((bits & 2) == 2) {
            i |= 2;
        }
        entry.value = (ByteData) this.objectValue;
        entry.bitField0 = i;
        return entry;
    }

    public void mergeFirst(MessageEntry message) {
        // Merging the default instance changes nothing, unknown fields included.
        if (message == MessageEntry.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField0 & 1) == 1) {
            int intValue = message.intValue;
            this.bits |= 1;
            this.intValue = intValue;
        }
        if ((message.bitField0 & 2) == 2) {
            EntryPayload value = message.value;
            EntryPayload current;
            // If no payload is held yet, or only the default, the incoming one replaces it;
            // otherwise both are combined through a fresh builder, current first and incoming
            // second.
            if ((this.bits & 2) != 2 || (current = (EntryPayload) this.objectValue) == EntryPayload.DEFAULT_INSTANCE) {
                this.objectValue = value;
            } else {
                EntryPayloadBuilder payloadBuilder = EntryPayloadBuilder.newBuilder();
                payloadBuilder.mergeFrom(current);
                payloadBuilder.mergeFrom(value);
                this.objectValue = payloadBuilder.buildPartial();
            }
            this.bits |= 2;
        }
        // Unknown fields from the source are appended on every non-default merge.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeSecond(BytesEntry message) {
        if (message == BytesEntry.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField0 & 1) == 1) {
            int intValue = message.intValue;
            this.bits |= 1;
            this.intValue = intValue;
        }
        if ((message.bitField0 & 2) == 2) {
            ByteData value = message.value;
            // Throws NullPointerException on a null value before bit 2 or objectValue change.
            value.getClass();
            this.bits |= 2;
            // Unlike mergeFirst, the byte value is replaced outright and never combined with the
            // current one.
            this.objectValue = value;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
