/*
 * Visitor-style matcher whose accept, test and getResult behaviour depends on mode, with results
 * kept in a shared holder. In mode 0 a boolean array records whether the predicate ever matched.
 * In mode 1 a Holder keeps the first Candidate the predicate accepts. In mode 2 the predicate
 * field is a member name, and test classifies a class element's member into a Visibility. In every
 * mode test returns false once a result exists, which lets the caller stop early.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class ModeMatcher extends LocalsKt {
    public final Serializable holder;
    // 0: flags a predicate match, 1: keeps the first matching candidate, 2: looks up a member's visibility
    public final int mode;
    public final Object predicate;

    public ModeMatcher(Holder holderRef, Function1 predicate) {
        super();
        mode = 1;
        this.holder = holderRef;
        this.predicate = predicate;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0:
                return;

            case 1:
                Candidate candidate = (Candidate) value;
                candidate.getClass();
                Holder holderRef = (Holder) holder;
                // Only the first candidate that passes the predicate is stored; later ones are
                // ignored even if they match.
                if (holderRef.value == null) {
                    if (((Boolean) ((Function1) predicate).invoke(candidate)).booleanValue()) {
                        holderRef.value = candidate;
                        return;
                    }
                }

                return;

            default:
                return;
        }
    }

    @Override
    public final Object getResult() {
        switch (mode) {
            case 0:
                return ((boolean[]) holder)[0];
            case 1:
                return (Candidate) ((Holder) holder).value;
            default:
                Visibility visibility = (Visibility) ((Holder) holder).value;
                // A missing value reads as NOT_CONSIDERED rather than null.
                return visibility == null ? Visibility.NOT_CONSIDERED : visibility;
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0:
                boolean[] flags = (boolean[]) holder;
                if (((Boolean) ((Function1) predicate).invoke(value)).booleanValue()) {
                    flags[0] = true;
                }
                // Once flags[0] is set it stays set, so every later call also returns false.
                return !flags[0];

            case 1:
                ((Candidate) value).getClass();
                return ((Holder) holder).value == null;

            default:
                ClassElement classElement = (ClassElement) value;
                Holder resultHolder = (Holder) holder;
                classElement.getClass();
                String memberName = (String) predicate;
                String prefix = TypeUtils.PREFIX;
                ClassInfo classInfo = TypeUtils.find(ElementUtils.getFqName(classElement).descriptor);
                // Example: class name Foo and member bar give Foo.bar, the key checked against the
                // rule sets below. The class name comes from the ClassInfo when TypeUtils.find
                // returns one, otherwise from resolveName.
                String className = classInfo != null ? NameFormatter.format(classInfo) : TermsUtils.resolveName(classElement, EmptyKey.INSTANCE);
                String fullName = new StringBuilder(className).append('.').append(memberName).toString();

                // The sets are checked in the order hidden, visible, deprecated, drop, so a name
                // found in several takes the first match; a miss leaves any earlier value in
                // place.
                if (VisibilityRules.hiddenNames.contains(fullName)) {
                    resultHolder.value = Visibility.HIDDEN;
                } else if (VisibilityRules.visibleNames.contains(fullName)) {
                    resultHolder.value = Visibility.VISIBLE;
                } else if (VisibilityRules.deprecatedNames.contains(fullName)) {
                    resultHolder.value = Visibility.DEPRECATED_LIST_METHODS;
                } else if (VisibilityRules.dropNames.contains(fullName)) {
                    resultHolder.value = Visibility.DROP;
                }
                return resultHolder.value == null;
        }
    }

    public ModeMatcher(Object predicate, Serializable holderRef, int mode) {
        super();
        this.mode = mode;
        this.predicate = predicate;
        this.holder = holderRef;
    }
}
