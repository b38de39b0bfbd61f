package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The job ComposableLambdaBody case 7 launches with two texts. Nothing constructs that case and no
 * caller shows what the job does with its values, so it finishes at once.
 */
public final class ProcessTask implements kotlin.jvm.functions.Function2 {
    public final GaldaRioApp app;
    public final String message;
    public final String secondText;
    public final LoadCoordinator coordinator;
    public final Context context;
    public final Callback2 onResult;
    public final ValueState state;

    public ProcessTask(GaldaRioApp app, String message, String secondText, LoadCoordinator coordinator, Context context,
            Callback2 onResult, ValueState state, Object continuation) {
        this.app = app;
        this.message = message;
        this.secondText = secondText;
        this.coordinator = coordinator;
        this.context = context;
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
