/*
 * Zero-argument function reference to refresh that, when invoked, submits a new coroutine built
 * from the app to the performer in holder and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.GaldaRioApp;

public final class RefreshTopicReviewAction extends FunctionReference implements Clock2 {
    
    public final Holder holder;
    public final GaldaRioApp app;

    public RefreshTopicReviewAction(Holder holder, GaldaRioApp app) {
        // Records arity 0, the owner class, and the referenced function's name and JVM signature.
        super(0, CompletedState.class, "refresh", "TopicReviewScreen$refresh(Lkotlin/jvm/internal/Ref$ObjectRef;Lapp/galdario/GaldaRioApp;)V", 0);
        this.holder = holder;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // The performer must be set before invoke; otherwise throwUninitialized is called with
        // "perform".
        Object performer = this.holder.value;
        if (performer == null) {
            ChatMessageComposables.throwUninitialized("perform");
            throw null;
        }
        ((Callback2) performer).submit(new GaldaRioCoroutine(this.app, null, 4));
        return Unit.INSTANCE;
    }
}
