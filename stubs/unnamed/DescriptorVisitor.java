// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor under the name DescriptorVisitor.
package unnamed;

public interface DescriptorVisitor {
    Object visitDeclaration(Declaration declaration, Object data);
}
