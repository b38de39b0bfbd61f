// Stand-in for the generated encoder of a messaging client event (SerializableEntry): writes each of its fields by name, in order.
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    private EntryEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        SerializableEntry entry = (SerializableEntry) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        for (Map.Entry<String, Object> field : entry.fields.entrySet()) {
            out.add(FieldDescriptor.forName(field.getKey()), field.getValue());
        }
    }
}
