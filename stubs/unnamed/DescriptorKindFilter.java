// Stand-in for kotlin-reflect's DescriptorKindFilter: which kinds of descriptors a scope query wants (a bit mask).
package unnamed;

public class DescriptorKindFilter {
    static final int NON_SINGLETON_CLASSIFIERS_MASK = 1;
    static final int SINGLETON_CLASSIFIERS_MASK = 2;
    static final int TYPE_ALIASES_MASK = 4;
    static final int PACKAGES_MASK = 8;
    static final int FUNCTIONS_MASK = 16;
    static final int VARIABLES_MASK = 32;
    static final int ALL_KINDS_MASK = 63;
    static final int CLASSIFIERS_MASK = NON_SINGLETON_CLASSIFIERS_MASK | SINGLETON_CLASSIFIERS_MASK | TYPE_ALIASES_MASK;

    public static final DescriptorKindFilter FUNCTIONS = new DescriptorKindFilter(FUNCTIONS_MASK);
    public static final DescriptorKindFilter VARIABLES = new DescriptorKindFilter(VARIABLES_MASK);
    public static final DescriptorKindFilter CLASSIFIERS = new DescriptorKindFilter(CLASSIFIERS_MASK);
    public static final DescriptorKindFilter PACKAGES = new DescriptorKindFilter(PACKAGES_MASK);
    public static final DescriptorKindFilter ALL = new DescriptorKindFilter(ALL_KINDS_MASK);

    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean accepts(int kind) {
        return (kindMask & kind) != 0;
    }

    /** The mask kind of a descriptor: classifiers, packages, functions or variables. */
    public static int kindOf(Declaration d) {
        // This stub never yields TYPE_ALIASES_MASK and sends every declaration it does not match
        // to FUNCTIONS_MASK, while kotlin-reflect gives type aliases their own mask and unmatched
        // descriptors kind 0, which no filter accepts.
        if (d instanceof ClassDecl) {
            return ((ClassDecl) d).getKind().isSingleton() ? SINGLETON_CLASSIFIERS_MASK : NON_SINGLETON_CLASSIFIERS_MASK;
        }
        if (d instanceof ClassifierInfo) {
            return NON_SINGLETON_CLASSIFIERS_MASK;
        }
        if (d instanceof PackageDescriptor) {
            return PACKAGES_MASK;
        }
        if (d instanceof NamedDescriptor && ((NamedDescriptor) d).isMutable()) {
            return VARIABLES_MASK;
        }
        return FUNCTIONS_MASK;
    }

    public boolean acceptsDeclaration(Declaration d) {
        return accepts(kindOf(d));
    }

    @Override
    public String toString() {
        return "DescriptorKindFilter(" + Integer.toBinaryString(kindMask) + ")";
    }
}
