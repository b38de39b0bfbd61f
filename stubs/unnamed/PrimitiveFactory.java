// Stand-in for Tink's PrimitiveFactory: the primitive class it makes for a key (kind tells which factory).
package unnamed;

public final class PrimitiveFactory {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveFactory(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
