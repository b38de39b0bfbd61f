// Stand-in for a SnapshotMutationPolicy holder under an obfuscated-era name (R8 merged a small kind-tagged class into it: the 1-argument constructor).
package unnamed;

public final class PolicyFactory {
    public static final rg3 STRUCTURAL_POLICY = rg3.q;

    public final int kind;

    public PolicyFactory(int kind) {
        this.kind = kind;
    }
}
