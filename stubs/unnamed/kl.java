// Stand-in for the outlined composite-key-hash step of node emission (updateRememberedValue + apply SetCompositeKeyHash) under its obfuscated name; R8 merged an outlined string builder into it.
package unnamed;

public final class kl {
    private kl() {
    }

    /** Keeps the hash in the composer's slot and sets it on the current node. */
    public static void r(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    /** The parts joined into one String (an outlined string concatenation). */
    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** sb + value + end, as a String. */
    public static String j(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }
}
