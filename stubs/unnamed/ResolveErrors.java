// Stand-in for kotlin-reflect's null-result check ($$$reportNull$$$0) under the name ResolveErrors.
package unnamed;

public final class ResolveErrors {
    private ResolveErrors() {
    }

    /** Always throws: a method that must not return null did. */
    public static void fail(int check) {
        throw new IllegalStateException("@NotNull method must not return null (check " + check + ")");
    }
}
