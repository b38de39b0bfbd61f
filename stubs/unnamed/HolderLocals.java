// Stand-in for a holder of Compose composition locals (the local holding the current HolderValue): no value unless a provider gives one.
package unnamed;

public final class HolderLocals {
    public static final f01 LOCAL = new f01(1, lg0.y);

    private HolderLocals() {
    }
}
