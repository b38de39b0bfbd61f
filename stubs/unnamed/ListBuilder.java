// Stand-in for the builder of ListPayload (items, selectedId with has-bit 1, unknown fields); R8 gave the class a
// kind (the list builder is kind 1).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListBuilder extends Message {
    public final int kind;
    public List items = Collections.emptyList();
    public int selectedId = -1;
    public int bitField0;

    public ListBuilder(int kind) {
        this.kind = kind;
    }

    public ListBuilder mergeFrom(ListPayload message) {
        if (message == ListPayload.DEFAULT_INSTANCE) {
            return this;
        }
        if (!message.items.isEmpty()) {
            ArrayList merged = new ArrayList(items);
            merged.addAll(message.items);
            items = merged;
        }
        if ((message.bitField0 & 1) == 1) {
            bitField0 |= 1;
            selectedId = message.selectedId;
        }
        unknownFields = unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public ListBuilder mergeFrom(ProtoMessage message) {
        return mergeFrom((ListPayload) message);
    }

    @Override
    public ListBuilder mergeFrom(InputStream2 input, ExtensionLookup registry) throws InvalidProtocolBufferException {
        mergeFrom(new ListPayload(input, registry));
        return this;
    }

    public ListPayload buildPartial() {
        ListPayload result = new ListPayload(this);
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.selectedId = selectedId;
        result.bitField0 = bitField0 & 1;
        return result;
    }

    @Override
    public ListPayload build() {
        ListPayload result = buildPartial();
        if (!result.isInitialized()) {
            // In this stub an uninitialized result throws ParseException, whereas protobuf's
            // generated build() throws UninitializedMessageException.
            throw new ParseException();
        }
        return result;
    }

    @Override
    public Object clone() {
        ListBuilder copy = new ListBuilder(kind);
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
