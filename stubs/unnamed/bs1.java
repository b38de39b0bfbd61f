// Stand-in for kotlin-reflect's CallerImpl for a Java method (bs1): the method (a), the parameter types call() takes (the given leading types, then the method's own), an argument count check (e) and the call itself (d).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class bs1 implements CallableMember {
    public final Method a;
    /** The types of the arguments call() takes. */
    public final List b;

    public bs1(Method method, List leadingTypes) {
        this.a = method;
        List<Type> types = new ArrayList<>();
        for (Object t : leadingTypes) {
            types.add((Type) t);
        }
        types.addAll(Arrays.asList(method.getGenericParameterTypes()));
        this.b = Collections.unmodifiableList(types);
    }

    /** Calls the member with the checked arguments. */
    public abstract Object d(Object[] args) throws IllegalAccessException, InvocationTargetException;

    /** Fails unless there is one argument per parameter. */
    public final void e(Object[] args) {
        if (args.length != b.size()) {
            throw new IllegalArgumentException("Callable expects " + b.size() + " arguments, but " + args.length + " were provided.");
        }
    }

    @Override
    public List parameters() {
        return b;
    }

    @Override
    public Type returnType() {
        return a.getGenericReturnType();
    }

    /** d(args); a failure inside the member is rethrown as it is, an access failure as IllegalStateException. */
    @Override
    public Object call(Object[] args) {
        try {
            return d(args);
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

    @Override
    public Member getJavaMember() {
        return a;
    }

    @Override
    public boolean isPlaceholder() {
        return false;
    }
}
