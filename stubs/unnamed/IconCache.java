// Stand-in for a material icon's cache (built on first use by its caller).
package unnamed;

public final class IconCache {
    public static VectorIcon cached;

    private IconCache() {
    }
}
