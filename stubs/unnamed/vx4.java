// Stand-in for a holder R8 merged from several libraries under its obfuscated name vx4: Compose's rememberComposableLambda (e0), material3's Button
// (a), OutlinedButton (g), TextButton (i) and Card (c), Room's blocking database call (d0), kotlinx-coroutines' fuseStateFlow (O) and kotlin's
// addSuppressed (j), handed on to the stand-ins and libraries that do the work.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class vx4 {
    private vx4() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambdaNImpl e0(int key, Object block, ag0 composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) with its defaults mask. */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposableFactory.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) with its defaults mask. */
    public static void g(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposableFactory.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with its defaults mask. */
    public static void i(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ag0 composer, int changed, int defaults) {
        ComposeWidgets.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content) with its defaults mask. */
    public static void c(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, ag0 composer,
            int changed, int defaults) {
        ComposableFactory.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Room's performBlocking(db, isReadOnly, inTransaction, block): block runs with a connection of the database. */
    public static Object d0(Object block, Object database, boolean readOnly, boolean inTransaction) {
        return Coroutines.runOnDatabase(block, (DatabaseScope) database, readOnly, inTransaction);
    }

    /** fuseStateFlow(context, capacity, onBufferOverflow): the state flow moved to the context and buffered as asked. */
    public static ka1 O(cg4 flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FusedFlow(FlowKt.buffer(FlowKt.flowOn(flow, context), capacity, onBufferOverflow));
    }

    /** Throwable.addSuppressed(exception). */
    public static void j(Throwable receiver, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(receiver, exception);
    }

    /** A flow under the ka1 name. */
    static final class FusedFlow implements ka1 {
        private final Flow<Object> flow;

        FusedFlow(Flow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object b(la1 collector, aj0 completion) {
            return flow.collect(collector, completion);
        }
    }
}
