// Stand-in for kotlin-reflect's ClassDeserializer under the name AppConfigHelper: built from the components (AppConfig), it keeps the classes it has read, by class id.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AppConfigHelper {
    public final AppConfig components;
    private final ConcurrentHashMap<ClassIdentifier, Object> classes = new ConcurrentHashMap<>();

    public AppConfigHelper(AppConfig components) {
        this.components = components;
    }

    /** The class read for the id, made once by the given reader (null results are not kept). */
    public Object deserializeClass(ClassIdentifier classId, kotlin.jvm.functions.Function0 read) {
        Object known = classes.get(classId);
        if (known != null) {
            return known;
        }
        Object made = read.invoke();
        if (made != null) {
            Object raced = classes.putIfAbsent(classId, made);
            return raced != null ? raced : made;
        }
        return null;
    }
}
