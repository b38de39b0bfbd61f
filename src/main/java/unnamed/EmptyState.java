package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock the push registrar reads registration times from: invoke() is now, in ms. */
public final class EmptyState implements Function0<Object> {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
