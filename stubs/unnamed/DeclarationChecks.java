// Stand-in for kotlin-reflect's DescriptorUtils.isLocal under the name DeclarationChecks: a declaration is local when one of its containers is a callable.
package unnamed;

public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    public static boolean isExcluded(CallableMember member) {
        Declaration current = member instanceof Declaration ? ((Declaration) member).containingDeclaration() : null;
        while (current != null) {
            if (current instanceof CallableMember) {
                return true;
            }
            current = current.containingDeclaration();
        }
        return false;
    }
}
