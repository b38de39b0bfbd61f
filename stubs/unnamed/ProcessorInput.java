// Stand-in for kotlin-reflect's ClassDescriptor as a constructor's containing class (ProcessorInput).
package unnamed;

public interface ProcessorInput extends DescriptorOwner {
}
