// Stand-in for kotlin-reflect's ClassDescriptor under the name ClassDecl.
package unnamed;

public interface ClassDecl extends ClassifierInfo, DescriptorOwner {
    DeclKind getKind();

    MemberModality getModality();

    DeclScope getMemberScope();

    QualifiedName getFqName();

    /** Whether it is a value (inline) class. */
    boolean isValue();
}
