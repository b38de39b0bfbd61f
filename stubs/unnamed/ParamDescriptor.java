// Stand-in for kotlin-reflect's TypeParameterDescriptor (TypeParameterMarker) under the name ParamDescriptor.
package unnamed;

import java.util.List;

public interface ParamDescriptor extends ClassifierInfo {
    /** The Kotlin class of the parameter's representative (first) upper bound. */
    kotlin.reflect.KClass getClassRef();

    List getUpperBounds();

    Variance getVariance();
}
