// Stand-in for a holder of two Compose composition locals (the parent and the registry a child reads): no value unless a provider gives one.
package unnamed;

public final class ModifierLocals {
    public static final f01 localParent = new f01(1, lg0.y);
    public static final f01 localRegistry = new f01(1, lg0.y);

    private ModifierLocals() {
    }
}
