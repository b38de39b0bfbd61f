// Stand-in for kotlin-reflect's DefaultTypeAttributeTranslator (DefaultExtensions.INSTANCE): the one translator in the components' list; it keeps a type's annotations as its attributes.
package unnamed;

import java.util.Collections;

public final class DefaultExtensions {
    public static final DefaultExtensions INSTANCE = new DefaultExtensions();

    private DefaultExtensions() {
    }

    public TypeAttributeSet toAttributes(AnnotationSet annotations) {
        return annotations == null || annotations.isEmpty() ? TypeAttributeSet.EMPTY
                : new TypeAttributeSet(Collections.singletonMap(AnnotationSet.class, annotations));
    }
}
