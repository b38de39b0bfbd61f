// Stand-in for kotlin-reflect's SimpleType as a delegating type holds it (SimpleValue): nullability and attributes.
package unnamed;

public abstract class SimpleValue extends UnwrappedValue {
    protected SimpleValue() {
    }

    /** makeNullableAsSpecified. */
    public abstract SimpleValue toFlagged(boolean nullable);

    /** replaceAttributes. */
    public abstract SimpleValue withAttributes(Attributes attributes);
}
