// Stand-in for R8-outlined kotlin-stdlib string concatenation under an invented name.
package unnamed;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
