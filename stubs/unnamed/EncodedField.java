// Stand-in for the firebase-encoders FieldDescriptor under the name EncodedField (made with its properties).
package unnamed;

import java.util.Map;

public class EncodedField extends FieldDescriptor {
    public EncodedField(String name, Map properties) {
        super(name, properties);
    }
}
