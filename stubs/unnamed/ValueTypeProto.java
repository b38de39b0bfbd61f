// Stand-in for a kotlin-metadata message with two type lists given inline or by id (ValueTypeProto: ProtoBuf.Class's supertypes and context receiver types).
package unnamed;

import java.util.Collections;
import java.util.List;

public class ValueTypeProto {
    public List types = Collections.emptyList();
    public List typeIds = Collections.emptyList();
    public List defaultTypes = Collections.emptyList();
    public List defaultTypeIds = Collections.emptyList();

    public ValueTypeProto() {
    }
}
