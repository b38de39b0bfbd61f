// Stand-in for kotlin-reflect's NewCapturedTypeConstructor under the name NewCapturedConstructor: a captured projection whose supertypes come from a supplier, asked once.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Follows kotlin-reflect's captured type constructor, but getBuiltIns gives the fixed
 * BuiltInTypes.DEFAULT, where kotlin-reflect takes the builtins of the projection's type.
 */
public final class NewCapturedConstructor implements TypeConstructor {
    public final TypeProjection projection;
    public final NewCapturedConstructor original;
    private Function0 supertypesComputation;
    private List supertypes;

    /** defaultsMask is the Kotlin defaults mask of the remaining (type parameter) argument. */
    public NewCapturedConstructor(TypeProjection projection, Function0 supertypesComputation, NewCapturedConstructor original, int defaultsMask) {
        projection.getClass();
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
    }

    @Override
    public synchronized Collection getSupertypes() {
        if (supertypes == null) {
            supertypes = supertypesComputation == null ? Collections.emptyList() : (List) supertypesComputation.invoke();
            supertypesComputation = null;
        }
        return supertypes;
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public ClassifierInfo getDeclarationDescriptor() {
        return null;
    }

    @Override
    public BuiltInsInfo getBuiltIns() {
        return BuiltInTypes.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewCapturedConstructor)) {
            return false;
        }
        NewCapturedConstructor that = (NewCapturedConstructor) other;
        return (original == null ? this : original) == (that.original == null ? that : that.original);
    }

    @Override
    public int hashCode() {
        return original == null ? System.identityHashCode(this) : original.hashCode();
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ")";
    }
}
