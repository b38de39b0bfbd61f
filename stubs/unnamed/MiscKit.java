// Stand-in for the composite-key-hash step of node emission and two outlined string builders, which R8 merged under one name.
package unnamed;

public final class MiscKit {
    private MiscKit() {
    }

    public static void applyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    /** a + b + c. */
    public static String join3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** A StringBuilder holding a + b + c. */
    public static StringBuilder builder3(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
