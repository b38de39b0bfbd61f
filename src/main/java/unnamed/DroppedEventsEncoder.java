/*
 * Encodes a DroppedEvents value field by field through the EncodingContext it is given. The count
 * is written as a number under the descriptor tagged 1, and the reason under the descriptor tagged
 * 3. Both descriptors are built once in the static block and shared by the single instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ValueEncoder {
    public static final DroppedEventsEncoder instance = new DroppedEventsEncoder();
    public static final EncodedField eventsDroppedCountDescriptor;
    public static final EncodedField reasonDescriptor;

    static {
        HashMap map = MapHelpers.singleEntry(ProtoField.class, new ProtoTag(1));
        eventsDroppedCountDescriptor = new EncodedField("eventsDroppedCount", MapHelpers.freeze(map));
        HashMap map2 = MapHelpers.singleEntry(ProtoField.class, new ProtoTag(3));
        reasonDescriptor = new EncodedField("reason", MapHelpers.freeze(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on other types, and the count is always written
        // before the reason.
        DroppedEvents droppedEvents = (DroppedEvents) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        encodingContext.addNumber(eventsDroppedCountDescriptor, droppedEvents.droppedCount);
        encodingContext.add(reasonDescriptor, droppedEvents.reason);
    }
}
