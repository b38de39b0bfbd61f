// Stand-in for kotlin-reflect's DeclarationDescriptor under the name Declaration: a named declaration and its container.
package unnamed;

public interface Declaration {
    /** The declaration this one is declared in; null for a module. */
    Declaration containingDeclaration();

    Name getName();

    /** Whether it is an `expect` declaration (MemberDescriptor.isExpect); plain descriptors are not. */
    default boolean expectFlag() {
        return false;
    }

    /** The package's name when this is a package; null for other declarations. */
    default QualifiedName getPackageFqName() {
        return null;
    }

    /** The position among its siblings (type and value parameters); -1 where there is none. */
    default int getIndex() {
        return -1;
    }
}
