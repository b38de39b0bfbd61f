// Stand-in for the firebase-encoders FieldDescriptor under the name EncodingField (made by name alone).
package unnamed;

import java.util.Collections;
import java.util.Map;

public class EncodingField extends FieldDescriptor {
    public EncodingField(String name, Map properties) {
        super(name, properties);
    }

    /** A descriptor with no properties. */
    public static EncodingField forName(String name) {
        return new EncodingField(name, Collections.emptyMap());
    }
}
