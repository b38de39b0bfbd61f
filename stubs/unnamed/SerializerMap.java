// Stand-in for the firebase-encoders encoder registry: object encoders and value encoders by exact class.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SerializerMap {
    public final Map objectEncoders;
    public final Map valueEncoders;

    public SerializerMap(Map objectEncoders, Map valueEncoders) {
        this.objectEncoders = Collections.unmodifiableMap(objectEncoders);
        this.valueEncoders = Collections.unmodifiableMap(valueEncoders);
    }

    /** The object encoder registered for exactly this class, or null. */
    public ObjectEncoder objectEncoderFor(Class type) {
        return (ObjectEncoder) objectEncoders.get(type);
    }
}
