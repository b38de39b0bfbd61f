// Stand-in for the container-equivalence lambda kotlin-reflect's DescriptorEquivalenceForOverrides takes, under the name DeclarationMatcher: whether two containers count as the same (a Boolean).
package unnamed;

public interface DeclarationMatcher {
    Object invoke(Declaration first, Declaration second);
}
