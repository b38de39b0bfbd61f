// Stand-in for kotlin-reflect's copied-descriptor result (a descriptor that copy() gives back) under the name CopyableDescriptor.
package unnamed;

public interface CopyableDescriptor extends Declaration {
}
