/*
 * Bundles five captured references and a kind code into one Supplier, so one class can run any of
 * three startup jobs when get() is called. Kind 0 starts a term-proposal load through
 * ChatMessageComposables.launchLoad, kind 1 hands a request with two layered Params copies to a
 * handler and returns its answer, and every other kind starts a term-topic refresh. The fields are
 * untyped and each branch casts them, so the constructor used must match the kind.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.GaldaRioApp;

public final class AppInitTask implements Supplier {
    public final int kind;
    public final Object app;
    public final Object input;
    public final Object scope;
    public final Object config;
    public final Object context;

    /**
     * Typed entry for the refresh job: kind is fixed at 2, which get() reaches through its default
     * branch.
     */
    public AppInitTask(GaldaRioApp app, TermTopic input, LaunchScope scope, LoadCoordinator config, Context context) {
        this.kind = 2;
        this.app = app;
        this.input = input;
        this.scope = scope;
        this.config = config;
        this.context = context;
    }

    /**
     * Arguments land as input, app, config, context, scope, not in field order; nothing is
     * checked, so a wrong type only fails as a ClassCastException inside get().
     */
    public AppInitTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.input = obj;
        this.app = obj2;
        this.config = obj3;
        this.context = obj4;
        this.scope = obj5;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 2 return Unit.INSTANCE; only kind 1 returns the handler's own result.
        Object obj = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                GaldaRioApp galdaRioApp = (GaldaRioApp) this.app;
                ChatMessageComposables.launchLoad((LaunchScope) this.scope, galdaRioApp, (ValueState) this.config, new TermProposalCoroutine((Input) this.input, galdaRioApp, (ValueState) this.config, (ValueProvider) this.context, null));
                return obj;
            case 1:
                RequestHandler handler = (RequestHandler) ((HandlerRef) this.input).handler;
                // The holder may have no current owner, and then the inner copy gets a null state.
                StateOwner owner = ((Holder) this.context).current();
                return handler
                        .handle(
                                (Request) this.app,
                                Params.copy(
                                        Params.copy(
                                                (Params) this.config,
                                                null,
                                                false,
                                                null,
                                                owner != null ? owner.state() : null,
                                                31),
                                        null,
                                        ((Source) this.scope).resolve(),
                                        null,
                                        null,
                                        59));
            default:
                GaldaRioApp app = (GaldaRioApp) this.app;
                TermTopicUtils.refreshTopicOnStart(
                        app, (LaunchScope) this.scope, (LoadCoordinator) this.config, (android.content.Context) this.context, new TermTopicCoroutine(app, (TermTopic) this.input, null, 0));
                return obj;
        }
    }
}
