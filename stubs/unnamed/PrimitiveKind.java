// Stand-in for kotlin-reflect's PrimitiveType under the name PrimitiveKind: the eight primitive types, each with its class and array class name.
package unnamed;

public enum PrimitiveKind {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    /** kotlin.Int and so on. */
    public final QualifiedName typeFqName;
    /** kotlin.IntArray and so on. */
    public final QualifiedName arrayTypeFqName;

    PrimitiveKind(String typeName) {
        this.typeFqName = new QualifiedName("kotlin." + typeName);
        this.arrayTypeFqName = new QualifiedName("kotlin." + typeName + "Array");
    }
}
