// Stand-in for kotlin-reflect's DescriptorKindFilter companion (its kind masks and the DEFAULT filter) under the name KindFilter.
package unnamed;

public class KindFilter extends DescriptorKindFilter {
    public static final int ALL_KINDS = ALL_KINDS_MASK;
    public static final int CLASSIFIERS = CLASSIFIERS_MASK;
    public static final int PACKAGES = PACKAGES_MASK;
    public static final int FUNCTIONS = FUNCTIONS_MASK;
    public static final int VARIABLES = VARIABLES_MASK;

    /** Every kind of descriptor. */
    public static final KindFilter DEFAULT = new KindFilter(ALL_KINDS_MASK);

    public KindFilter(int kindMask) {
        super(kindMask);
    }
}
