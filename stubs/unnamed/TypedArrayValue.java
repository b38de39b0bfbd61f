// Stand-in for kotlin-reflect's TypedArrayValue under the name TypedArrayValue: an array constant whose type is already known.
package unnamed;

import java.util.List;

public final class TypedArrayValue extends ArrayValue {
    public final TypeRef type;

    public TypedArrayValue(List values, TypeRef type) {
        super(values, module -> type);
        this.type = type;
    }
}
