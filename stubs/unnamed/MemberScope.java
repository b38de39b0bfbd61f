// Stand-in for kotlin-reflect's MemberScope: the classifiers, functions and variables a scope contributes by name.
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {
    /** The classifier of that name, or null. */
    LayoutNode2 getContributedClassifier(Name name, Location from);

    Collection getContributedVariables(Name name, Location from);

    Collection getContributedFunctions(Name name, Location from);

    /** The descriptors of the kinds the filter accepts whose names the name filter (a Function1 to Boolean) accepts. */
    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Callback2 nameFilter);

    Set getVariableNames();

    Set getFunctionNames();

    /** null when the scope cannot list them. */
    Set getClassifierNames();
}
