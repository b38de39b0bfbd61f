// Stand-in for the outlined composite-key-hash step of node emission under another name (as kl.r).
package unnamed;

public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void r(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }
}
