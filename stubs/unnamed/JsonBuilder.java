// Stand-in for R8-outlined kotlin-stdlib string concatenation under an invented name; R8 merged the composite-key-hash step of Compose node emission into it.
package unnamed;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** The composite-key-hash step of node emission (R8 merged it here): remembers the hash and sets it on the node. */
    public static void init(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }
}
