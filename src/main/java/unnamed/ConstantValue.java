/*
 * Holds a value with an integer kind, and getValue returns that value unchanged whatever the kind
 * is.
 */
package unnamed;

public final class ConstantValue implements ValueSource {

    public final int kind;
    public final Object value;

    public ConstantValue(int enabled, Object text) {
        this.kind = enabled;
        this.value = text;
    }

    @Override
    public final Object getValue() {
        int saved = this.kind;
        return this.value;
    }
}
