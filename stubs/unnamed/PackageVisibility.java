// Stand-in for kotlin-reflect's Visibilities.Package-private (Java) under the name PackageVisibility.
package unnamed;

public final class PackageVisibility extends MemberVisibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    private PackageVisibility() {
        super("package", false);
    }
}
