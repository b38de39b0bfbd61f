/*
 * Placeholder callable: it reports no parameters, a void return type and no Java member, flags
 * itself as a placeholder, and rejects every call.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class NoOpCallable implements CallableMember {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override
    public final List parameters() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final Type returnType() {
        Type type = Void.TYPE;
        return type;
    }

    @Override
    public final Object call(Object[] args) {
        // A null args array fails with NullPointerException before the
        // UnsupportedOperationException is reached.
        args.getClass();
        throw new UnsupportedOperationException(
                "call/callBy are not supported for this declaration."
        );
    }

    @Override
    public final Member getJavaMember() {
        return null;
    }

    @Override
    public final boolean isPlaceholder() {
        return true;
    }
}
