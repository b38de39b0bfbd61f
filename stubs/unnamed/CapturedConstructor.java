// Stand-in for kotlin-reflect's CapturedTypeConstructorImpl under the name CapturedConstructor: the constructor of a type captured from a projection; its supertype is the projected type for an out-projection, else kotlin.Any?.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CapturedConstructor implements TypeConstructor {
    public final TypeProjection projection;
    /** The constructor the approximation made for this capture (made once, then reused). */
    public NewCapturedConstructor newConstructor;

    public CapturedConstructor(TypeProjection projection) {
        projection.getClass();
        this.projection = projection;
    }

    /** The supertypes (the same as getSupertypes). */
    public Collection supertypes() {
        return getSupertypes();
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public Collection getSupertypes() {
        OptionsBuilder type = projection.getProjectionKind() == Variance.OUT ? projection.getType()
                : (OptionsBuilder) BuiltInTypes.DEFAULT.defaultType().withNullable(true);
        return Collections.singletonList(type);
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
    public String toString() {
        return "CapturedTypeConstructor(" + projection + ")";
    }
}
