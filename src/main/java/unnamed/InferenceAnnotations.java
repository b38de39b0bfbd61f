/*
 * Holds a set of two qualified annotation names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class InferenceAnnotations {
    public static final Set annotationNames = ArrayUtils.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
