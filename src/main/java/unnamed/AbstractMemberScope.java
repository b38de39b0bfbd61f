/*
 * Supplies empty default lookups for a member scope, which subclasses override as needed. The
 * name-set getters for variables and functions build their results from getContributedDescriptors
 * with the matching kind filter. They therefore stay empty unless that method is overridden to
 * return descriptors.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements MemberScope {

    @Override
    public LayoutNode2 getContributedClassifier(Name name, Location from) {
        // The getClass calls act as null checks, throwing NullPointerException for a null argument
        // before the empty result is returned.
        name.getClass();
        from.getClass();
        return null;
    }

    @Override
    public Collection getContributedVariables(Name name, Location from) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        // Only NamedDescriptor instances contribute names. The LinkedHashSet drops duplicate names
        // while keeping the order in which they were first seen.
        final Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.VARIABLES, FilterPredicate.ALL_NAMES);
        final LinkedHashSet result = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                final Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                result.add(name);
            }
        }
        return (Set) result;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter,
                                                Callback2 nameFilter) {
        kindFilter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(Name name, Location from) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getClassifierNames() {
        // Returns null rather than an empty set, so callers must handle null here.
        return null;
    }

    @Override
    public Set getFunctionNames() {
        final Iterable descriptors = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, FilterPredicate.ALL_NAMES);
        final LinkedHashSet result = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                final Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                result.add(name);
            }
        }
        return (Set) result;
    }
}
