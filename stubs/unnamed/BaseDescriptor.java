// Stand-in for kotlin-reflect's original-descriptor type (CallableMemberDescriptor as a copy's original) under the name BaseDescriptor.
package unnamed;

public interface BaseDescriptor extends Declaration {
}
