// Stand-in for the SnapshotMutationPolicy objects (structuralEqualityPolicy, referentialEqualityPolicy, neverEqualPolicy) under an obfuscated name.
package unnamed;

public final class rg3 implements EqualityPolicy, MutationPolicies, StatePolicy, StatePolicies, Policies, SnapshotPolicies {
    /** structuralEqualityPolicy: equal values are no change. */
    public static final rg3 q = new rg3(0);
    /** The default layout-config setting (w80) that R8 merged into this holder. */
    public static final w80 p = new w80("Default");
    /** referentialEqualityPolicy: the same object is no change. */
    public static final rg3 REFERENTIAL = new rg3(1);
    /** neverEqualPolicy: every write is a change. */
    public static final rg3 NEVER_EQUAL = new rg3(2);

    private final int kind;

    private rg3(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return java.util.Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }
}
