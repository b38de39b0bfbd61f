/*
 * Protocol-buffer-style message holding a list of ItemEntry messages (field 1) and an optional
 * int32 selectedId (field 2), which default to an empty list and -1. The stream constructor reads
 * fields until tag 0 and keeps unrecognized fields as raw bytes so that writeTo can emit them
 * again. getSerializedSize and isInitialized cache their answers in the memoized fields, and
 * writeTo runs the size pass before it writes anything.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListPayload extends ProtoMessage {
    public static final ParserFactory parserFactory = new ParserFactory(26);
    public static final ListPayload DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 0 is a cached false and 1 is a cached true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. Nothing in this class resets it, so fields
     * changed after the first call are not reflected in the cached size.
     */
    public int memoizedSize = -1;
    /**
     * Bit 0 marks selectedId as present; only then is field 2 sized and written, so an unset
     * default of -1 is not serialized.
     */
    public int bitField0;
    public List items;
    public int selectedId;
    public final ByteBlock unknownFields;

    public ListPayload(ListBuilder builder) {
        super();
        this.unknownFields = builder.unknownFields;
    }

    public ListPayload() {
        super();
        this.unknownFields = ByteBlock.EMPTY;
    }

    public ListPayload(InputStream2 input, ExtensionLookup registry) {
        super();
        // Defaults are set first, so an empty stream, or one without fields 1 and 2, leaves an
        // empty list and -1.
        this.items = Collections.emptyList();
        this.selectedId = -1;
        ByteSink output = new ByteSink();
        CodedWriter writer = CodedWriter.create(output, 1);
        boolean done = false;
        boolean mutable = false;

        try {
            while(!done) {
                try {
                    int tag = input.readTag();
                    // A tag is field*8+wireType: 10 is field 1 length-delimited, 16 is field 2
                    // varint, and 0 marks the end of input.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // The shared empty list is swapped for a mutable one only when the
                            // first item arrives, so a message without items keeps the immutable
                            // empty list.
                            if (!mutable) {
                                this.items = new ArrayList();
                                mutable = true;
                            }

                            this.items.add(input.readMessage(ItemEntry.PARSER, registry));
                            break;
                        case 16:
                            this.bitField0 |= 1;
                            this.selectedId = input.readInt32();
                            break;
                        default:
                            // Unknown fields are copied through writer into the bytes that become
                            // unknownFields, and a false result stops parsing.
                            if (!input.skipField(tag, writer)) {
                                done = true;
                            }
                            break;
                    }
                } catch (ProtoParseException e) {
                    // Attaching this object to the exception lets callers see whatever was parsed
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw rethrow(e);
                } catch (IOException e) {
                    ProtoParseException exception = new ProtoParseException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw rethrow(exception);
                }
            }
        } finally {
            // This finally block freezes the list and stores the unknown bytes even when parsing
            // fails, so an unfinished message attached to an exception still has them.
            if (mutable) {
                this.items = Collections.unmodifiableList(this.items);
            }

            try {
                writer.flush();
            } catch (IOException e) {
                // Flush failures are ignored; the buffered bytes are kept.
            } finally {
                this.unknownFields = output.toByteString();
            }

        }

    }

    @Override
    public final Message newBuilderForType() {
        ListBuilder builder = new ListBuilder(1);
        builder.items = Collections.emptyList();
        builder.selectedId = -1;
        return builder;
    }

    public static ListBuilder toBuilder(ListPayload item) {
        ListBuilder builder = new ListBuilder(1);
        builder.items = Collections.emptyList();
        builder.selectedId = -1;
        // mergeFrom lays item's fields over the defaults set just above.
        builder.mergeFrom(item);
        return builder;
    }

    @Override
    public final Message toBuilderFrom() {
        return toBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            // Any uninitialized item makes the whole message uninitialized, while an empty list
            // passes.
            for(int i = 0; i < this.items.size(); i++) {
                if (!((ItemEntry)this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        // Called for its side effect of filling memoizedSize before anything is written.
        this.getSerializedSize();

        for(int i = 0; i < this.items.size(); ++i) {
            writer.writeMessage(1, (Result4)this.items.get(i));
        }

        if ((this.bitField0 & 1) == 1) {
            writer.writeInt32(2, this.selectedId);
        }

        writer.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for(int i = 0; i < this.items.size(); ++i) {
                // Each item is sized as field 1, and the unknown bytes are then added as they are.
                size += CodedWriter.computeMessageSize(1, (Result4)this.items.get(i));
            }

            if ((this.bitField0 & 1) == 1) {
                size += CodedWriter.computeInt32Size(2, this.selectedId);
            }

            size += this.unknownFields.size();
            this.memoizedSize = size;
            return size;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The no-argument constructor leaves items null and selectedId 0, so the default instance
        // gets its real defaults here.
        ListPayload defaultInstance = new ListPayload();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.items = Collections.emptyList();
        defaultInstance.selectedId = -1;
    }
}
