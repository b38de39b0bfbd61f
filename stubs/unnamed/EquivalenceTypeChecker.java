// Stand-in for the type-constructor equality kotlin-reflect's DescriptorEquivalenceForOverrides gives its overriding check, under the name EquivalenceTypeChecker: equal constructors, or type parameters at the same index of the two callables compared.
package unnamed;

public final class EquivalenceTypeChecker {
    public final CallableMember first;
    public final CallableMember second;
    public final boolean allowCopies;

    public EquivalenceTypeChecker(CallableMember first, CallableMember second, boolean allowCopies) {
        this.first = first;
        this.second = second;
        this.allowCopies = allowCopies;
    }

    public boolean equalConstructors(TypeConstructor a, TypeConstructor b) {
        if (a.equals(b)) {
            return true;
        }
        ClassifierInfo da = a.getDeclarationDescriptor();
        ClassifierInfo db = b.getDeclarationDescriptor();
        if (!(da instanceof ParamDescriptor) || !(db instanceof ParamDescriptor)) {
            return false;
        }
        Declaration ca = da.containingDeclaration();
        Declaration cb = db.containingDeclaration();
        boolean containersMatch = (ca == first && cb == second) || (ca == second && cb == first);
        return containersMatch && da.getIndex() == db.getIndex();
    }
}
