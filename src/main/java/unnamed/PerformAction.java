/*
 * Two-argument callback whose kind chooses the job it submits to the performer kept in holder.
 * Kind 0 takes a name and a list; any other kind takes a name and a boolean. Each call builds one
 * job from app, callback and the arguments, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.GaldaRioApp;

import java.util.List;

public final class PerformAction implements SuspendFunction2 {

    public final int kind;
    public final Holder holder;
    public final GaldaRioApp app;
    public final TermTopic callback;

    public PerformAction(int kind, Holder holder, TermTopic callback, GaldaRioApp app) {
        this.kind = kind;
        this.holder = holder;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Holder holder = this.holder;
        switch (this.kind) {
            case 0: {
                String name = (String) first;
                List items = (List) second;

                // Both arguments are null-checked before any job is built.
                name.getClass();
                items.getClass();

                // holder.value must be set before invoke runs; otherwise throwUninitialized is
                // called with "perform".
                Object performer = holder.value;
                if (performer == null) {
                    ChatMessageComposables.throwUninitialized("perform");
                    throw null;
                }
                ((Callback2) performer).submit(new CoroutineStateMachine(app, callback, name, items, null, 21));
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) first;
                // Unboxing fails if second is null.
                boolean enabled = (Boolean) second;

                name.getClass();

                Object performer = holder.value;
                if (performer == null) {
                    ChatMessageComposables.throwUninitialized("perform");
                    throw null;
                }
                ((Callback2) performer).submit(new RecordingSessionCleanup(app, callback, name, enabled, null));
                return Unit.INSTANCE;
            }
        }
    }
}
