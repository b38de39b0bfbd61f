// Stand-in for the default arguments of kotlin-reflect's DescriptorEquivalenceForOverrides under the name EquivalenceDefaults: CONTAINER_MATCHER treats no two callable containers as the same.
package unnamed;

public final class EquivalenceDefaults {
    public static final DeclarationMatcher CONTAINER_MATCHER = (first, second) -> Boolean.FALSE;

    private EquivalenceDefaults() {
    }
}
