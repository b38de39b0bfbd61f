// Stand-in for kotlin-reflect's TypeAttributes (with TypeAttributes.Empty) under the name TypeAttributeSet.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class TypeAttributeSet extends Attributes {
    public static final TypeAttributeSet EMPTY = new TypeAttributeSet(Collections.emptyMap());

    public TypeAttributeSet(Map<?, ?> values) {
        super(values);
    }
}
