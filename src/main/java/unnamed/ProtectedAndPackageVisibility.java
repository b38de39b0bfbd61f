/*
 * Visibility that counts as protected-and-package: its enclosing visibility is package, and it
 * ranks above private ones and below the others.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends MemberVisibility
{
    public ProtectedAndPackageVisibility(String name, boolean isLocal)
    {
        super(name, isLocal);
    }

    @Override
    public final String describe() {
        return "protected/*protected and package*/";
    }

    public final static ProtectedAndPackageVisibility protectedAndPackage =
            new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override
    public final MemberVisibility getEnclosing() { return PackageVisibility.INSTANCE; }

    /**
     * For example, comparing with a private visibility gives 1 and comparing with a public one
     * gives -1; internal is not comparable and yields null.
     */
    @Override
    public final Integer compareVisibility(MemberVisibility other) {
        if (this == other)                  return 0;
        if (other == InternalVisibility.INSTANCE)           return null; // not comparable
        OrderingTable table = VisibilityRules.table;
        if (other != PrivateVisibility.INSTANCE && other != PrivateToThisVisibility.INSTANCE) return -1;
        return 1;
    }

}
