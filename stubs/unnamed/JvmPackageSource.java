// Stand-in for kotlin-reflect's JvmPackagePartSource under the name JvmPackageSource: the facade class a package part was read from.
package unnamed;

public final class JvmPackageSource implements SourceElement {
    public final BinaryClass binaryClass;
    public final PackageProto packageProto;
    public final NameResolver nameResolver;
    public final boolean isPreReleaseInvisible;
    public final Stability stability;

    public JvmPackageSource(BinaryClass binaryClass, PackageProto packageProto, NameResolver nameResolver, boolean isPreReleaseInvisible, Stability stability) {
        this.binaryClass = binaryClass;
        this.packageProto = packageProto;
        this.nameResolver = nameResolver;
        this.isPreReleaseInvisible = isPreReleaseInvisible;
        this.stability = stability;
    }

    @Override
    public String getContainingFileName() {
        return binaryClass.getLocation();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + binaryClass.klass.getName();
    }
}
