// Stand-in for kotlin-reflect's UnwrappedType as a delegating type refines it (UnwrappedValue).
package unnamed;

public abstract class UnwrappedValue extends ValueBase {
    protected UnwrappedValue() {
    }

    public abstract UnwrappedValue withConfig(Refiner refiner);
}
