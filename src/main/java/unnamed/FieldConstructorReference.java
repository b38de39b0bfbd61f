/*
 * A function object of arity one that wraps a reflected Field in a FieldWrapper. CONSTRUCTOR_REF
 * is the shared instance and describes itself as a reference to FieldWrapper's Field constructor.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldConstructorReference extends FunctionReferenceBase implements OneArgFunction {
    public static final FieldConstructorReference CONSTRUCTOR_REF;

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;

        return new FieldWrapper(field);
    }

    static {
        CONSTRUCTOR_REF = new FieldConstructorReference(1, FieldWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);
    }

    public FieldConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
