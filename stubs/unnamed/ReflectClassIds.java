// Stand-in for kotlin-reflect's Class.classId under the name ReflectClassIds (used by the reflected annotation owners).
package unnamed;

public final class ReflectClassIds {
    private ReflectClassIds() {
    }

    public static ClassIdentifier classIdOf(Class<?> klass) {
        return ClassIds.of(klass);
    }
}
