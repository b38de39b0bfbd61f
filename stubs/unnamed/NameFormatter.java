// Stand-in for kotlin-reflect's JvmClassName.byClassId(..).internalName under the name NameFormatter.
package unnamed;

public final class NameFormatter {
    private NameFormatter() {
    }

    public static String format(ClassInfo classInfo) {
        return classInfo.internalName;
    }
}
