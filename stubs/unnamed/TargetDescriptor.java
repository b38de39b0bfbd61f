// Stand-in for kotlin-reflect's CallableDescriptor as the owner of copied value parameters (TargetDescriptor).
package unnamed;

public interface TargetDescriptor extends DescriptorOwner {
}
