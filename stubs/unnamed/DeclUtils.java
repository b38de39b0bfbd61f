// Stand-in for kotlin-reflect's DescriptorUtils helpers under the name DeclUtils.
package unnamed;

public final class DeclUtils {
    private DeclUtils() {
    }

    /** Whether the declaration is a class of that kind. */
    public static boolean hasKind(Declaration declaration, DeclKind kind) {
        return declaration instanceof ClassDecl && ((ClassDecl) declaration).getKind() == kind;
    }

    /** The module the declaration belongs to (DescriptorUtils.getContainingModule). */
    public static ModuleDescriptor getSubstitutorFor(Declaration declaration) {
        Declaration d = declaration;
        while (d != null) {
            if (d instanceof ModuleDescriptor) {
                return (ModuleDescriptor) d;
            }
            d = d.containingDeclaration();
        }
        throw new IllegalStateException("No container module for " + declaration);
    }
}
