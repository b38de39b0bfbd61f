/*
 * Composable content that draws a button wired to a remembered SessionStartAction. When the
 * composer reports nothing changed, it skips. The button is enabled only while isVisible is true
 * and stateA holds false. The action is rebuilt only when one of the inputs it compares has
 * changed.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class ComposeContentLambda2 implements SuspendFunction2 {
    public final boolean isVisible;
    public final ValueState stateA;
    public final CoroutineScopeHolder config;
    public final AiService viewModel;
    public final long timeoutMillis;
    public final SegmentEntity navigator;
    public final ValueState stateB;
    public final ValueState stateC;
    public final Context context;
    public final ValueState stateD;
    public final LoadCoordinator callbacks;

    public ComposeContentLambda2(boolean z, ValueState valueState, CoroutineScopeHolder coroutineScopeHolder, AiService aiService, long j, SegmentEntity segmentEntity, ValueState valueState2, ValueState valueState3, Context context, ValueState valueState4, LoadCoordinator loadCoordinator) {
        this.isVisible = z;
        this.stateA = valueState;
        this.config = coroutineScopeHolder;
        this.viewModel = aiService;
        this.timeoutMillis = j;
        this.navigator = segmentEntity;
        this.stateB = valueState2;
        this.stateC = valueState3;
        this.context = context;
        this.stateD = valueState4;
        this.callbacks = loadCoordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no argument changed. Together with a skipping composer, the
        // previous output is reused via skipToGroupEnd.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.isVisible;
            ValueState valueState = this.stateA;
            // Example: isVisible true with stateA true gives a disabled button; isVisible true
            // with stateA false enables it.
            boolean enabled = z && !(Boolean) valueState.getValue();
            // The checks are joined with | rather than ||, so every changed call runs each time.
            // The composer compares values slot by slot, and short-circuiting would shift later
            // comparisons.
            boolean changedState = composer.changed(valueState);
            CoroutineScopeHolder coroutineScopeHolder = this.config;
            boolean changedConfig = changedState | composer.changedInstance(coroutineScopeHolder);
            AiService aiService = this.viewModel;
            boolean changedViewModel = changedConfig | composer.changedInstance(aiService);
            long j = this.timeoutMillis;
            boolean changedTimeout = changedViewModel | composer.changed(j);
            SegmentEntity segmentEntity = this.navigator;
            boolean changedNavigator = changedTimeout | composer.changedInstance(segmentEntity);
            ValueState valueState2 = this.stateB;
            boolean changedStateB = changedNavigator | composer.changed(valueState2);
            ValueState valueState3 = this.stateC;
            boolean changedStateC = changedStateB | composer.changed(valueState3);
            Context context = this.context;
            boolean changedContext = changedStateC | composer.changedInstance(context);
            // Reuse the remembered action unless one of its inputs changed.
            Object action = composer.rememberedValue();
            // stateD and callbacks are not among the compared inputs, so a change to only those
            // keeps the earlier action.
            if (changedContext || action == ComposeEmptyKeys.EMPTY) {
                SessionStartAction startAction = new SessionStartAction(coroutineScopeHolder, valueState, segmentEntity, j, aiService, valueState2, valueState3, this.stateD, this.callbacks, context);
                composer.updateRememberedValue(startAction);
                action = startAction;
            }
            ComposableFactory.button((Clock2) action, null, enabled, null, null, null, ChatMessageComposables.KEY_ERROR_K, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
