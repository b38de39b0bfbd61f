// Stand-in for kotlin-reflect's DescriptorKindExclude under the name AbstractMask: kinds a filter leaves out, as a mask.
package unnamed;

public abstract class AbstractMask {
    /** The kinds (DescriptorKindFilter bits) this exclusion keeps. */
    public abstract int getMask();

    public boolean excludes(Declaration declaration) {
        return (DescriptorKindFilter.kindOf(declaration) & getMask()) == 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
