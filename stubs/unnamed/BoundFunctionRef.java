// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl as a bound reference to a static function (receiver first): invoking it calls the owner's static method of that name with the receiver and the arguments.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.functions.Function2;

public class BoundFunctionRef implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    /** Which reference of the compiled code this is (the reference classes R8 merged); not read. */
    public final int id;

    public BoundFunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == arity + 1) {
                try {
                    return method.invoke(null, receiver, first, second);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No static function " + name + " on " + owner.getName());
    }

    @Override
    public String toString() {
        return "function " + name + " (bound)";
    }
}
