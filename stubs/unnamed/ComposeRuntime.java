// Part of the Compose stand-in: the runtime functions (remember, effects, collectAsState, rememberCoroutineScope, stringResource, ...) that the obfuscated holders hand on to.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** The context effects and remembered scopes run in: the main looper, a frame clock, and the given context. */
    static CoroutineContext effectContext(CoroutineContext extra) {
        CoroutineContext c = Dispatchers.getMain().plus(LooperFrameClock.INSTANCE);
        return extra == null ? c : c.plus(extra);
    }

    // ---- remember ----

    /** remember { factory() } keyed by the given keys. */
    static Object remember(ag0 composer, Object[] keys, kotlin.jvm.functions.Function0 factory) {
        boolean changed = false;
        if (keys != null) {
            for (Object k : keys) {
                changed |= composer.changed(k);
            }
        }
        Object v = composer.rememberedValue();
        if (changed || v == qc3.EMPTY) {
            v = factory.invoke();
            composer.updateRememberedValue(v);
        }
        return v;
    }

    /** rememberComposableLambda: the lambda object is kept; each composition gives it its latest block. */
    static ComposableLambdaNImpl rememberLambda(ag0 composer, int key, boolean tracked, Object block) {
        Object v = composer.rememberedValue();
        if (v instanceof ComposableLambdaNImpl) {
            ((ComposableLambdaNImpl) v).update(block);
            return (ComposableLambdaNImpl) v;
        }
        ComposableLambdaNImpl made = new ComposableLambdaNImpl(key, block, tracked);
        composer.updateRememberedValue(made);
        return made;
    }

    /** rememberUpdatedState: one state per call site, set to the latest value on each composition. */
    static MutableState2 rememberUpdatedState(Object value, ag0 composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof MutableState2)) {
            v = new MutableState2(value, rg3.q);
            composer.updateRememberedValue(v);
        }
        MutableState2 s = (MutableState2) v;
        // Only effects and callbacks read it: the write recomposes nothing.
        s.setValueQuietly(value);
        return s;
    }

    // ---- effects ----

    /** LaunchedEffect: the block runs in a coroutine while the call site stays in the composition with the same keys. */
    static final class LaunchedEffectImpl implements RememberListener {
        private final kotlin.jvm.functions.Function2 block;
        private final CoroutineContext context;
        private Job job;

        LaunchedEffectImpl(kotlin.jvm.functions.Function2 block, CoroutineContext context) {
            this.block = block;
            this.context = context;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(new LeftCompositionCancellation("Old job was still running!"));
            }
            Scopes.Scope scope = new Scopes.Scope(effectContext(context).plus(JobKt.Job(null)));
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new LeftCompositionCancellation());
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    static void launchedEffect(ag0 composer, Object[] keys, kotlin.jvm.functions.Function2 block) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object v = composer.rememberedValue();
        if (changed || v == qc3.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block, null));
        }
    }

    /** DisposableEffect: the effect runs when the call site enters (or its keys change); its result is disposed when it leaves. */
    static final class DisposableEffectImpl implements RememberListener {
        private final kotlin.jvm.functions.Function1 effect;
        private Object result;

        DisposableEffectImpl(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof DisposableResource) {
                ((DisposableResource) r).dispose();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    static void disposableEffect(ag0 composer, Object[] keys, kotlin.jvm.functions.Function1 effect) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object v = composer.rememberedValue();
        if (changed || v == qc3.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** SideEffect: runs after the composition applies (here: at once). */
    static void sideEffect(kotlin.jvm.functions.Function0 effect) {
        effect.invoke();
    }

    /** rememberCoroutineScope: a scope on the main looper, cancelled when the call site leaves the composition. */
    static CompositionScopeHolder rememberScope(CoroutineContext context, ag0 composer) {
        CompositionScopeHolder holder = new CompositionScopeHolder(context);
        composer.updateRememberedValue(holder);
        return holder;
    }

    // ---- flows ----

    /** Collects the flow into the state (a coroutine launched on the main looper). */
    static Object collectInto(Flow flow, t13 state, Continuation continuation) {
        return flow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation c) {
                state.setValue(value);
                return uz4.a;
            }
        }, continuation);
    }

    /** collectAsState: a state that takes each value the flow gives while the call site stays. */
    static MutableState2 collectAsState(Flow flow, Object initial, CoroutineContext context, ag0 composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof MutableState2)) {
            v = new MutableState2(initial, rg3.REFERENTIAL);
            composer.updateRememberedValue(v);
        }
        final MutableState2 state = (MutableState2) v;
        boolean changed = composer.changed(flow) | composer.changed(context);
        Object e = composer.rememberedValue();
        if (changed || e == qc3.EMPTY) {
            kotlin.jvm.functions.Function2 block = new dg1() {
                @Override
                public Object invoke(Object scope, Object continuation) {
                    return collectInto(flow, state, (Continuation) continuation);
                }
            };
            composer.updateRememberedValue(new LaunchedEffectImpl(block, context));
        }
        return state;
    }

    static MutableState2 collectAsState(StateFlow flow, ag0 composer) {
        return collectAsState(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer);
    }

    /** produceState: a state the producer sets from a coroutine while the call site stays with the same keys. */
    static MutableState2 produceState(Object initial, Object[] keys, kotlin.jvm.functions.Function2 producer, ag0 composer) {
        Object v = composer.rememberedValue();
        if (!(v instanceof MutableState2)) {
            v = new MutableState2(initial, rg3.q);
            composer.updateRememberedValue(v);
        }
        final MutableState2 state = (MutableState2) v;
        kotlin.jvm.functions.Function2 block = new dg1() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return producer.invoke(new ProduceStateScope(state, (kotlinx.coroutines.CoroutineScope) scope), continuation);
            }
        };
        launchedEffect(composer, keys, block);
        return state;
    }

    // ---- resources ----

    static Context context(ag0 composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
    }

    /** stringResource. */
    static String stringResource(int id, Object[] args, ag0 composer) {
        // The configuration is read so a configuration change recomposes with the new strings.
        composer.consume(AndroidCompositionLocals_androidKt.a);
        Context c = context(composer);
        return args == null ? c.getResources().getString(id) : c.getResources().getString(id, args);
    }

    /** Reads a view-tree owner tag from the view or its nearest ancestor that has one. */
    static Object viewTreeTag(android.view.View view, int tagId) {
        android.view.View v = view;
        while (v != null) {
            Object t = v.getTag(tagId);
            if (t != null) {
                return t;
            }
            Object p = v.getParent();
            v = p instanceof android.view.View ? (android.view.View) p : null;
        }
        return null;
    }
}
