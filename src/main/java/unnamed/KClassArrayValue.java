/*
 * Names an array class by its element class name and nesting depth, which must be one or more. The
 * constructor builds the text form once, and toString returns it. Equality and hashing use only
 * className and dimensions.
 */
package unnamed;

public final class KClassArrayValue extends KClassValue {

    public final String className;
    public final int dimensions;
    public final String description;

    public KClassArrayValue(String className, int dimensions) {
        super();
        this.className = className;
        this.dimensions = dimensions;
        if (dimensions <= 0) {
            Log2.error("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            throw null;
        }

        // Example: className "kotlin/String" with dimensions 2 gives
        // "ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/String>>)".
        StringBuilder builder = new StringBuilder("ArrayKClassValue(");
        for (int i = 0; i < dimensions; ++i) {
            builder.append("kotlin/Array<");
        }
        builder.append(className);
        for (int i = 0; i < dimensions; ++i) {
            builder.append(">");
        }
        builder.append(")");
        this.description = builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof KClassArrayValue)) {
            return false;
        } else {
            KClassArrayValue other = (KClassArrayValue) o;
            if (!ChatMessageComposables.safeEquals(this.className, other.className)) {
                return false;
            } else {
                return this.dimensions == other.dimensions;
            }
        }
    }

    @Override
    public final int hashCode() {
        // className.hashCode() is called directly, so hashing needs a non-null className even
        // though equals compares with safeEquals.
        return Integer.hashCode(this.dimensions) + this.className.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
