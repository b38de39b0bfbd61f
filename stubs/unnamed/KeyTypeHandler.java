// Stand-in for Tink's KeyTypeManager: the key proto class and the primitive factories for it.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class KeyTypeHandler {
    public final Class keyClass;
    public final List<PrimitiveFactory> factories;
    public final int kind;

    public KeyTypeHandler(Class keyClass, PrimitiveFactory[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = Arrays.asList(factories.clone());
        this.kind = kind;
    }

    /** The first primitive class this manager makes. */
    public Class firstPrimitiveClass() {
        return factories.isEmpty() ? null : factories.get(0).primitiveClass;
    }
}
