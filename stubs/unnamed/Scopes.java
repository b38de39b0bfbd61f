// Stand-in for kotlinx.coroutines.CoroutineScopeKt's CoroutineScope(context) factory under its obfuscated name: hands on to kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Scopes {
    private Scopes() {
    }

    public static Scope of(CoroutineContext context) {
        return new Scope(context);
    }

    public static Scope create(CoroutineContext context) {
        return new Scope(context);
    }

    /**
     * The scope the library's CoroutineScope(context) builds (its context gets a Job when it has
     * none), under every name the callers give a scope, so one object serves all of them.
     */
    public static final class Scope implements CoroutineScope, CoroutineScope2, CoroutineScope3, CoroutineScopeHolder, CoroutineScopeRef,
            LaunchScope, StoreScope, TaskScope, UiScope {
        private final CoroutineContext context;

        public Scope(CoroutineContext context) {
            this.context = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ')';
        }
    }
}
