/*
 * Field accessor that behaves like FieldBase unless mode is 1. In mode 1 it also hands the same
 * values, viewed as a list by ArrayUtils.asList, to applyList after the base store.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ArrayFieldAccessor extends FieldBase {

    public final int mode;

    public ArrayFieldAccessor(Field field, boolean readOnly, boolean ignoreNonSerializable, int mode) {
        super(field, readOnly, ignoreNonSerializable);
        this.mode = mode;
    }

    @Override
    public void setValues(Object[] values) {
        switch (mode) {
            default:
                super.setValues(values);
                break;
            case 1:
                // getClass() acts as a null check. A null array throws NullPointerException before
                // anything is stored.
                values.getClass();
                super.setValues(values);
                this.applyList(ArrayUtils.asList(values));
                break;
        }

    }
}
