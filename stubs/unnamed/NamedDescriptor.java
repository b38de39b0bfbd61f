// Stand-in for kotlin-reflect's CallableMemberDescriptor base (DeclarationDescriptorNonRootImpl) under the name NamedDescriptor: owner, original, annotations, name, index and source; subclasses say how they copy.
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds owner, name, annotations, index and source, with original defaulting to the descriptor
 * itself; the callable members answer as for nothing callable: no parameters, a void return type,
 * no Java member, placeholder true, and call throws UnsupportedOperationException.
 */
public abstract class NamedDescriptor implements CallableMember, DescriptorOwner, CopyableDescriptor, BaseDescriptor {
    public final DescriptorOwner owner;
    public final NamedDescriptor original;
    public final AnnotationSet annotations;
    public final DescriptorName name;
    public final int index;
    public final SourceInfo source;
    private Collection overriddenMembers = Collections.emptyList();

    public NamedDescriptor(DescriptorOwner owner, NamedDescriptor original, AnnotationSet annotations, DescriptorName name, int index, SourceInfo source) {
        owner.getClass();
        name.getClass();
        this.owner = owner;
        this.original = original == null ? this : original;
        this.annotations = annotations;
        this.name = name;
        this.index = index;
        this.source = source;
    }

    @Override
    public Declaration containingDeclaration() {
        return owner;
    }

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public NamedDescriptor getOriginal() {
        return original;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public SourceInfo getSource() {
        return source;
    }

    public Collection getOverriddenMembers() {
        return overriddenMembers;
    }

    /** Records the members this one overrides (a copy of the collection). */
    protected final void storeOverriddenMembers(Collection members) {
        overriddenMembers = Collections.unmodifiableList(new ArrayList(members));
    }

    @Override
    public Collection overridden() {
        return getOverriddenMembers();
    }

    public abstract Object accept(DescriptorVisitor visitor);

    /** The members found lazily for this descriptor. */
    public abstract ValueProvider getResolveSubtypes();

    public abstract CopyableDescriptor copyWithName(int kind, AnnotationSet annotations, DescriptorOwner owner, BaseDescriptor original, DescriptorName name, SourceInfo source);

    public abstract boolean isMutable();

    public abstract CallableMember copyMember(DescriptorOwner owner, MemberModality modality, MemberVisibility visibility);

    public abstract NamedDescriptor copyNamed(DescriptorOwner owner, MemberModality modality, MemberVisibility visibility);

    public abstract void setOverriddenMembers(Collection members);

    // A descriptor describes a member; it has no Java member of its own to call.

    @Override
    public List parameters() {
        return Collections.emptyList();
    }

    @Override
    public Type returnType() {
        return Void.TYPE;
    }

    @Override
    public Object call(Object[] args) {
        throw new UnsupportedOperationException("A descriptor cannot be called: " + this);
    }

    @Override
    public Member getJavaMember() {
        return null;
    }

    @Override
    public boolean isPlaceholder() {
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
