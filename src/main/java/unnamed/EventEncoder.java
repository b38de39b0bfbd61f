package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a hub control message as the JSON object sent over the socket: {"t": type, ...fields}.
 */
public final class EventEncoder {
    private EventEncoder() {
    }

    public static JSONObject encode(ClientEvent event) {
        try {
            JSONObject json = new JSONObject();
            json.put("t", event.type);
            for (Map.Entry entry : (Iterable<Map.Entry>) event.fields.entrySet()) {
                String key = (String) entry.getKey();
                // The type key is reserved; a field of that name cannot replace it.
                if (!key.equals("t")) {
                    json.put(key, JSONObject.wrap(entry.getValue()));
                }
            }
            return json;
        } catch (JSONException error) {
            throw new IllegalArgumentException("event cannot be encoded: " + event.type, error);
        }
    }
}
