// Stand-in for foundation gesture members R8 gathered under the obfuscated name androidx.compose.foundation.gestures.a: a is
// the no-op scroll scope (NoOpScrollScope: it takes every delta and moves nothing), b is TransformableState.panBy.
package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;
import unnamed.DeltaConsumer;

public final class a {
    public static final DeltaConsumer a = delta -> delta;

    private a() {
    }

    /** panBy(state, offset): the state takes offset as a pan, with no zoom or rotation; a state that is none takes nothing. */
    public static Object b(Object state, long offset, Continuation<? super kotlin.Unit> completion) {
        if (state instanceof TransformableState) {
            ((TransformableState) state).transformBy(1.0f, offset, 0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
