/*
 * A descriptor that ignores requests to change it. Each copy method returns this same instance
 * after argument checks, accept returns null without calling the visitor, isMutable reports false,
 * and setOverriddenMembers only checks its argument.
 */
package unnamed;

import java.util.Collection;

public final class EmptyTypeScope extends NamedDescriptor {

    public EmptyTypeScope(DescriptorOwner owner, NamedDescriptor namedDescriptor, AnnotationSet annotationSet, DescriptorName name, int i, SourceInfo source) {
        super(owner, namedDescriptor, annotationSet, name, i, source);
    }

    @Override
    public final Object accept(DescriptorVisitor visitor) {
        // Returns null without calling any method on the visitor.
        return null;
    }

    @Override
    public final ValueProvider getResolveSubtypes() {
        // Builds a new IndexedProvider with selector 15 over this instance on every call; nothing
        // is cached.
        return new IndexedProvider(15, this);
    }

    @Override
    public final CopyableDescriptor copyWithName(int kind, AnnotationSet annotationSet, DescriptorOwner owner, BaseDescriptor original, DescriptorName name, SourceInfo source) {
        owner.getClass();
        // A kind of 0 fails with a NullPointerException, since throw null throws one; any other
        // kind passes.
        if (kind == 0) {
            throw null;
        }
        // The annotation set is only null-checked; the returned descriptor keeps its own
        // annotations, name and owner.
        annotationSet.getClass();
        return this;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final CallableMember copyMember(DescriptorOwner owner, MemberModality modality, MemberVisibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public final NamedDescriptor copyNamed(DescriptorOwner owner, MemberModality modality, MemberVisibility visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public final void setOverriddenMembers(Collection collection) {
        // Only null-checks the collection; the overridden members are never stored.
        collection.getClass();
    }
}
