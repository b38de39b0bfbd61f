// Stand-in for kotlin-metadata's ProtoBuf.Property as its type readers use it (PropertyProto): flags holds the has-bits (8: returnType, 16: returnTypeId, 32: optionalType (receiver type), 64: optionalTypeId).
package unnamed;

import java.util.Collections;
import java.util.List;

public class PropertyProto {
    public int flags;
    public ProtoType returnType;
    public int returnTypeId;
    public ProtoType optionalType;
    public int optionalTypeId;
    /** Inline type arguments (ProtoType); empty when they are given by id. */
    public List typeArguments = Collections.emptyList();
    /** Type table ids of the type arguments. */
    public List typeArgumentIds = Collections.emptyList();

    public PropertyProto() {
    }
}
