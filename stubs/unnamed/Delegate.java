// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (a pointer-input node: runs its handler coroutine with itself as the scope and keeps the latest input).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Delegate extends DrawableBase implements Density {
    public final Object key1;
    public final Object key2;
    /** The pointer-input handler: a suspend lambda taking this node as its receiver. */
    public final Object handler;
    /** The scopes waiting for input (guarded by itself). */
    public final List lock = new ArrayList();
    /** The node's size in px. */
    public android.util.Size boundsSize = new android.util.Size(0, 0);
    /** The last input event, its pass and the bounds it came with. */
    public Object lastEvent;
    public Object lastPass;
    public long lastBounds;
    private kotlinx.coroutines.Job handlerJob;
    private final Density density;

    public Delegate(Object key1, Object key2, Object handler) {
        this(key1, key2, handler, new ScaledDensity(2.75f, 1.0f));
    }

    public Delegate(Object key1, Object key2, Object handler, Density density) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** The first input starts the handler (in the node's scope, with this node as receiver); each input is kept as the latest. */
    public void onInputEvent(Object event, Object pass, long bounds) {
        lastEvent = event;
        lastPass = pass;
        lastBounds = bounds;
        if (handlerJob == null && handler instanceof kotlin.jvm.functions.Function2) {
            final kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) handler;
            final Delegate receiver = this;
            handlerJob = kotlinx.coroutines.BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                    (kotlin.jvm.functions.Function2) (scope, continuation) -> block.invoke(receiver, continuation));
        }
    }

    /** Restarts the handler: the running one is cancelled and the next input starts it again. */
    public void resetHandler() {
        if (handlerJob != null) {
            handlerJob.cancel(null);
            handlerJob = null;
        }
    }

    /** The input was cancelled: the kept event is dropped. */
    public void onCancelInput() {
        lastEvent = null;
        lastPass = null;
    }

    @Override
    public void onDetach() {
        if (handlerJob != null) {
            handlerJob.cancel(null);
            handlerJob = null;
        }
    }
}
