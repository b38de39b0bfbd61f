// Stand-in for a class entry of kotlin-reflect's class maps (ClassInfo): the JVM internal name of a class and, when known, its type information.
package unnamed;

public class ClassInfo {
    /** "java/util/List". */
    public final String internalName;
    public final BaseTypeInfo type;

    public ClassInfo(String internalName, BaseTypeInfo type) {
        this.internalName = internalName;
        this.type = type;
    }

    public BaseTypeInfo typeInfo() {
        return type;
    }

    @Override
    public String toString() {
        return internalName;
    }
}
