// Stand-in for kotlin-reflect's KotlinType as a delegating type refines it (ValueBase).
package unnamed;

public abstract class ValueBase {
    protected ValueBase() {
    }

    public abstract ValueBase refineBase(Refiner refiner);
}
