// Stand-in for kotlin-reflect's DelegatingSimpleType under the name CompositeValue: a simple type made of a first (delegate) type and more.
package unnamed;

public abstract class CompositeValue extends SimpleValue {
    protected CompositeValue() {
    }

    public abstract SimpleValue getFirst();

    public abstract CompositeValue replaceFirst(SimpleValue first);

    public abstract CompositeValue withFlag(boolean nullable);

    public abstract CompositeValue refine(Refiner refiner);
}
