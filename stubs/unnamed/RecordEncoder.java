// Stand-in for the generated encoder of the messaging event wrapper (SerializableRecord): writes its event as field 1, "messagingClientEvent".
package unnamed;

import java.io.IOException;
import java.util.Collections;

public final class RecordEncoder implements ObjectEncoder {
    public static final RecordEncoder INSTANCE = new RecordEncoder();
    public static final FieldDescriptor eventDescriptor = new EncodedField("messagingClientEvent",
            Collections.singletonMap(ProtoField.class, new ProtoTag(1)));

    private RecordEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        SerializableRecord record = (SerializableRecord) value;
        ((ObjectEncoderContext) context).add(eventDescriptor, record.messagingClientEvent);
    }
}
