package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

import kotlin.Unit;

/**
 * The term topics' refresh button: syncs the account's topics again, or asks to sign in when
 * nobody is signed in (see TermTopicUtils.refreshWithAccount). Messages go to the host when it
 * can show them.
 */
public final class RefreshTopicLambda extends LambdaBase implements Clock2, of1 {
    public final CoroutineScope3 scope;
    public final LoadCoordinator host;
    public final Context context;
    public final GaldaRioApp app;

    public RefreshTopicLambda(CoroutineScope3 scope, LoadCoordinator host, Context context, GaldaRioApp app) {
        super(0);
        this.scope = scope;
        this.host = host;
        this.context = context;
        this.app = app;
    }

    @Override
    public Object c() {
        MessageHost messages = host instanceof MessageHost ? (MessageHost) host : new MessageHost();
        TermTopicUtils.refreshWithAccount(scope, messages, context, app);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return c();
    }
}
