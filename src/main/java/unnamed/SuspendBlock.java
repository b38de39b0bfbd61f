package unnamed;

import java.util.List;

/**
 * Suspending blocks run by effects and state producers, keyed by kind. Each is invoked as
 * (receiver, continuation) and returns its result or COROUTINE_SUSPENDED.
 * <ul>
 * <li>5: NavHost during a predictive back gesture: seeks the entry transition toward the entry
 * below the top (first: the transition state, second: the back stack state, third: the gesture
 * progress).</li>
 * <li>17: the settings screen's account load (first: the app, second: the account state).</li>
 * <li>18: collectAsState's producer: collects the flow (second) into the produced state (the
 * receiver); first is the coroutine context to collect in, the empty context here.</li>
 * <li>20: a data store's migration initializer (DataMigrationInitializer): runs the migrations
 * (first) on the store's initializer API (the receiver).</li>
 * <li>28: SettingsStore.runMigration, a data store edit: the store's preferences (of first, the
 * SettingsStore) are changed by second (a function of the mutable preferences) in one update; the
 * result is the stored preferences.</li>
 * <li>30: the live control bar's timer effect, run again for each new elapsed time: keeps the
 * elapsed time (ms) in the saved timer state and, while the timer runs and system animations are
 * on, pulses the recording dot (the pulse dips and comes back to full; animations jump to their
 * target here).</li>
 * </ul>
 */
public final class SuspendBlock implements Action2, SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    private ValueState timerSaved;

    /** Kind 30: the control bar's timer effect (timer, pulse, whether animations are on, the saved timer, the expanded flag). */
    public SuspendBlock(TimerState timer, AnimatedFloat pulse, boolean animate, ValueState timerSaved, ValueState expanded,
            Object continuation) {
        this(timer, pulse, animate, continuation, 30);
        this.timerSaved = timerSaved;
    }

    /** Kind 20: the migration initializer over the migrations. */
    public SuspendBlock(int kind, Object continuation, List migrations) {
        this(migrations, null, null, continuation, kind);
    }

    public SuspendBlock(Object first, Object second, Object continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    public SuspendBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 5:
                return seekBack();
            case 17:
                return ((app.galdario.GaldaRioApp) first).accountSync().loadAccountInfo((MutableValue) second,
                        (kotlin.coroutines.Continuation) continuation);
            case 18:
                return collectInto((ValueState) receiver, (kotlin.coroutines.Continuation) continuation);
            case 20:
                return DataMigrations.runAll(receiver, (List) first, (kotlin.coroutines.Continuation) continuation);
            case 28:
                return edit((kotlin.coroutines.Continuation) continuation);
            case 30:
                return timerTick();
            default:
                throw new IllegalStateException("SuspendBlock kind " + kind);
        }
    }

    private Object edit(kotlin.coroutines.Continuation continuation) {
        KeyValueStore store = ((SettingsStore) first).dataStore;
        kotlin.jvm.functions.Function1 change = (kotlin.jvm.functions.Function1) second;
        kotlin.jvm.functions.Function2<Object, Object, Object> transform = (prefs, completion) -> {
            PrefsEditor editor = ((PreferenceSnapshot) prefs).toMutablePreferences();
            change.invoke(editor);
            return editor.toPreferences();
        };
        return store.updateData(transform, continuation);
    }

    private Object timerTick() {
        TimerState timer = (TimerState) first;
        if (timer != null) {
            timerSaved.setValue(timer.elapsedMs);
            if (timer.running && Boolean.TRUE.equals(third)) {
                AnimatedFloat pulse = (AnimatedFloat) second;
                pulse.state.setValue(0.4F);
                pulse.state.setValue(1.0F);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object seekBack() {
        TransitionTarget transition = (TransitionTarget) first;
        List stack = (List) ((ValueHolder) second).getValue();
        if (stack.size() > 1) {
            transition.seekTo(((FloatValue) third).current().floatValue(), stack.get(stack.size() - 2));
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object collectInto(final ValueState state, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) first;
        final kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) second;
        final kotlinx.coroutines.flow.FlowCollector collector = (value, cont) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        if (context == null || context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return flow.collect(collector, continuation);
        }
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (kotlin.jvm.functions.Function2) (scope, cont) -> flow.collect(collector,
                        (kotlin.coroutines.Continuation) cont), continuation);
    }
}
