// Stand-in for the firebase-encoders-proto @Protobuf annotation: the proto tag of a field, kept in a FieldDescriptor's properties under ProtoField.class.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
