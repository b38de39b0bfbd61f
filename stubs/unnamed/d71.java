// Stand-in for the Play services Feature under its obfuscated name d71 (version first, as the callers make it).
package unnamed;

public final class d71 extends Feature {
    public d71(long version, String name) {
        super(name, version);
    }
}
