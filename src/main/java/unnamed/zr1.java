/*
 * Binds a reflective Method to a fixed receiver. d first calls e(args), then invokes the method on
 * the receiver with a copy of the argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class zr1 extends bs1 implements oz {
    public final Object d;

    public zr1(Method method, Object receiver) {
        super(method, g21.i);
        this.d = receiver;
    }

    @Override
    public final Object d(Object[] args) throws IllegalAccessException, InvocationTargetException {
        e(args);
        Method method = this.a;
        Object receiver = this.d;
        Object[] copyOf = Arrays.copyOf(args, args.length);
        return method.invoke(receiver, copyOf);
    }
}
