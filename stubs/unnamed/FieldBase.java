// Stand-in for a reflective field accessor: keeps the field and the call's values; applyList writes a value list to
// the field (receiver first for an instance field, the value last).
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class FieldBase {
    public final Field field;
    public final boolean readOnly;
    public final boolean ignoreNonSerializable;
    public Object[] values;

    protected FieldBase(Field field, boolean readOnly, boolean ignoreNonSerializable) {
        this.field = field;
        this.readOnly = readOnly;
        this.ignoreNonSerializable = ignoreNonSerializable;
    }

    public void setValues(Object[] values) {
        this.values = values;
    }

    public void applyList(List values) {
        if (readOnly) {
            throw new IllegalStateException("Field is read-only: " + field.getName());
        }
        boolean isStatic = Modifier.isStatic(field.getModifiers());
        int needed = isStatic ? 1 : 2;
        if (values.size() != needed) {
            throw new IllegalArgumentException("Expected " + needed + " values for " + field.getName() + ", got " + values.size());
        }
        Object receiver = isStatic ? null : values.get(0);
        try {
            field.setAccessible(true);
            field.set(receiver, values.get(values.size() - 1));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
