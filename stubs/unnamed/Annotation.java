// Stand-in for kotlin-reflect's AnnotationDescriptor under the name Annotation: an annotation's class name and arguments.
package unnamed;

import java.util.Map;

public interface Annotation {
    QualifiedName getFqName();

    /** Argument values by parameter name. */
    Map getAllValueArguments();
}
