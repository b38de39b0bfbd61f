// Stand-in for kotlin-reflect's DeclarationDescriptor as the owner of other descriptors (DescriptorOwner).
package unnamed;

public interface DescriptorOwner extends Declaration {
}
