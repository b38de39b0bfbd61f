// Stand-in for kotlin-reflect's MemberScope of a class (ClassDescriptor.getMemberScope) under the name DeclScope.
package unnamed;

public interface DeclScope extends MemberScope {
}
