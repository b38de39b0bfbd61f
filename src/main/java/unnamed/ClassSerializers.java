/*
 * Builds, once when the class is initialized, the shared SerializerMap that ties ClassSerializers,
 * SerializableRecord and SerializableEntry to the INSTANCE singletons of their encoders.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassSerializers {
    public static final SerializerMap serializers;

    static {
        HashMap registered = new HashMap();
        HashMap removed = new HashMap();
        registered.put(ClassSerializers.class, ClassSerializersEncoder.INSTANCE);
        removed.remove(ClassSerializers.class);
        registered.put(SerializableRecord.class, RecordEncoder.INSTANCE);
        removed.remove(SerializableRecord.class);
        registered.put(SerializableEntry.class, EntryEncoder.INSTANCE);
        removed.remove(SerializableEntry.class);
        // The copy constructors give the SerializerMap its own maps, separate from the local ones
        // filled above.
        serializers = new SerializerMap(new HashMap<>(registered), new HashMap<>(removed));
    }
}
