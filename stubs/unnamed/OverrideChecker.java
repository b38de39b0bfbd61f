// Stand-in for kotlin-reflect's OverridingUtil under the name OverrideChecker: whether one callable can override another (same name, the same number of parameters, equal parameter types and, when asked, return types); outcome() is 1 for OVERRIDABLE, 2 INCOMPATIBLE, 3 CONFLICT.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class OverrideChecker {
    /** OverrideCompatibilityInfo: the outcome and why. */
    public static final class Result {
        private final int outcome;
        public final String debugMessage;

        Result(int outcome, String debugMessage) {
            this.outcome = outcome;
            this.debugMessage = debugMessage;
        }

        public int outcome() {
            return outcome;
        }

        @Override
        public String toString() {
            return (outcome == 1 ? "OVERRIDABLE" : outcome == 2 ? "INCOMPATIBLE" : "CONFLICT") + (debugMessage.isEmpty() ? "" : ": " + debugMessage);
        }
    }

    public final EquivalenceTypeChecker typeChecker;

    public OverrideChecker(EquivalenceTypeChecker typeChecker) {
        this.typeChecker = typeChecker;
    }

    /**
     * Unlike kotlin-reflect's OverridingUtil, this stub ignores extension receivers and type
     * parameters and requires an equal return type rather than accepting a subtype.
     */
    public Result isOverridableBy(CallableMember superMember, CallableMember subMember, ClassDecl subClass, boolean checkReturnType) {
        Name superName = superMember instanceof Declaration ? ((Declaration) superMember).getName() : null;
        Name subName = subMember instanceof Declaration ? ((Declaration) subMember).getName() : null;
        if (!Objects.equals(superName, subName)) {
            return new Result(2, "Name mismatch");
        }
        List superParams = superMember.parameters();
        List subParams = subMember.parameters();
        if (superParams.size() != subParams.size()) {
            return new Result(2, "Value parameter number mismatch");
        }
        for (int i = 0; i < superParams.size(); i++) {
            if (!sameType(superParams.get(i), subParams.get(i))) {
                return new Result(2, "Value parameter type mismatch");
            }
        }
        if (checkReturnType && !sameType(superMember.returnType(), subMember.returnType())) {
            return new Result(3, "Return type mismatch");
        }
        return new Result(1, "");
    }

    /**
     * Unlike kotlin-reflect, which compares type arguments too, this stub matches two types only
     * by nullability, argument count and constructor.
     */
    private boolean sameType(Object a, Object b) {
        if (a instanceof KotlinType && b instanceof KotlinType) {
            KotlinType ka = (KotlinType) a;
            KotlinType kb = (KotlinType) b;
            return ka.isMarkedNullable() == kb.isMarkedNullable() && ka.getArguments().size() == kb.getArguments().size()
                    && typeChecker.equalConstructors(ka.getDeclarationHolder(), kb.getDeclarationHolder());
        }
        return Objects.equals(a, b);
    }
}
