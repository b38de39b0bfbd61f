// Stand-in for the coroutine context of Room's database queries (RoomDatabase.getQueryContext()): a CoroutineContext that hands on to a real one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface QueryContext extends CoroutineContext {
    /** The query context that behaves as context does. */
    static QueryContext of(CoroutineContext context) {
        return new QueryContext() {
            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public String toString() {
                return "QueryContext(" + context + ")";
            }
        };
    }
}
