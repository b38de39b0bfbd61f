// Stand-in for androidx.activity.compose's BackHandler and PredictiveBackHandler under the name BackHandlers: a back callback registered with the hosting activity (td0) while composed and enabled.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** A back callback: the latest handler given; enabled while the composition says so. */
    public static final class Callback implements kotlin.jvm.functions.Function0 {
        public boolean enabled;
        public kotlin.jvm.functions.Function0 onBack;
        public kotlin.jvm.functions.Function2 onProgress;

        @Override
        public Object invoke() {
            if (onBack != null) {
                onBack.invoke();
            } else if (onProgress != null) {
                // A back gesture that completes at once: an empty progress flow, then the handler's end.
                onProgress.invoke(kotlinx.coroutines.flow.FlowKt.emptyFlow(), new NoopContinuation());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private static final class NoopContinuation implements kotlin.coroutines.Continuation<Object> {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof kotlin.Result.Failure) {
                Throwable t = ((kotlin.Result.Failure) result).exception;
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                throw new RuntimeException(t);
            }
        }
    }

    /** PredictiveBackHandler(enabled, onBack): onBack is a suspend function of the progress flow. */
    public static void predictiveBack(boolean enabled, kotlin.jvm.functions.Function2 onBack, ag0 composer, int changed) {
        register(composer, enabled, null, onBack);
    }

    static void register(ag0 composer, boolean enabled, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onProgress) {
        Object slot = composer.rememberedValue();
        Callback callback;
        if (slot instanceof Callback) {
            callback = (Callback) slot;
        } else {
            callback = new Callback();
            composer.updateRememberedValue(callback);
        }
        callback.enabled = enabled;
        callback.onBack = onBack;
        callback.onProgress = onProgress;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        final td0 host = ck2.host(context);
        final Callback registered = callback;
        UiEffects.disposableEffect(callback, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object scope) {
                if (host != null) {
                    host.addBackCallback(registered);
                }
                return new DisposableResource() {
                    @Override
                    public void dispose() {
                        if (host != null) {
                            host.removeBackCallback(registered);
                        }
                    }
                };
            }
        }, composer);
    }
}
