// Stand-in for kotlin-reflect's member scope of a deserialized/built-in class (ClassMemberScope): the descriptors it was given.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps its own copy of the member list and answers every lookup by a linear scan in that order;
 * the by-name queries ignore the lookup location they are passed.
 */
public class ClassMemberScope extends AbstractMemberScope implements DeclScope {
    public final ClassDecl owner;
    private final List<Declaration> members;

    public ClassMemberScope(ClassDecl owner, List<? extends Declaration> members) {
        this.owner = owner;
        this.members = new ArrayList<Declaration>(members);
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Callback2 nameFilter) {
        kindFilter.getClass();
        List<Declaration> out = new ArrayList<>();
        for (Declaration d : members) {
            if (kindFilter.acceptsDeclaration(d) && Boolean.TRUE.equals(nameFilter.invoke(d.getName()))) {
                out.add(d);
            }
        }
        return out;
    }

    @Override
    public Collection getContributedFunctions(Name name, Location from) {
        return named(DescriptorKindFilter.FUNCTIONS, name);
    }

    @Override
    public Collection getContributedVariables(Name name, Location from) {
        return named(DescriptorKindFilter.VARIABLES, name);
    }

    @Override
    public Set getClassifierNames() {
        Set<Name> out = new LinkedHashSet<>();
        for (Object d : getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS, FilterPredicate.ALL_NAMES)) {
            out.add(((Declaration) d).getName());
        }
        return out;
    }

    private Collection named(DescriptorKindFilter filter, Name name) {
        name.getClass();
        List<Declaration> out = new ArrayList<>();
        for (Declaration d : members) {
            if (filter.acceptsDeclaration(d) && name.equals(d.getName())) {
                out.add(d);
            }
        }
        return out.isEmpty() ? Collections.emptyList() : out;
    }

    @Override
    public String toString() {
        return "member scope of " + owner;
    }
}
