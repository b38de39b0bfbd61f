/*
 * Starts one of four coroutines in the held scope when invoked, choosing by the action code given
 * at construction. Codes 0 and 1 launch a RefreshTask. Any other code clears the shared state and
 * then launches a ShareTextCoroutine. Every branch passes the same repository, meeting id, request
 * and context, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class BackgroundTask3 implements Clock2 {
    // Selects which launch invoke() performs.
    public final int action;
    public final CoroutineScopeHolder scope;
    public final ValueState state;
    public final MeetingAssistant repository;
    public final long meetingId;
    public final LoadCoordinator request;
    public final Context context;

    public BackgroundTask3(CoroutineScopeHolder scope, ValueState state, MeetingAssistant repository, long meetingId, LoadCoordinator request, Context context, int action) {
        this.action = action;
        this.scope = scope;
        this.state = state;
        this.repository = repository;
        this.meetingId = meetingId;
        this.request = request;
        this.context = context;
    }

    /**
     * Sets the same fields as the other constructor, with the state argument moved after context,
     * so callers pick the overload by argument order.
     */
    public BackgroundTask3(CoroutineScopeHolder scope, MeetingAssistant repository, long meetingId, LoadCoordinator request, Context context, ValueState state, int action) {
        this.action = action;
        this.scope = scope;
        this.repository = repository;
        this.meetingId = meetingId;
        this.request = request;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ValueState state = this.state;
        CoroutineScopeHolder scope = this.scope;
        Unit unit = Unit.INSTANCE;
        // Action 0 passes 1 as RefreshTask's last argument and action 1 passes 0, so the codes run
        // opposite to that argument; neither refresh branch touches state itself.
        switch (action) {
            case 0:
                ChatMessageComposables.launch(scope, null, null, new RefreshTask(this.repository, this.meetingId, this.request, this.context, scope, state, null, 1), 3);
                return unit;
            case 1:
                ChatMessageComposables.launch(scope, null, null, new RefreshTask(this.repository, this.meetingId, this.request, this.context, scope, state, null, 0), 3);
                return unit;
            case 2:
                // State is cleared to null before the share task is launched.
                state.setValue(null);
                ChatMessageComposables.launch(scope, null, null, new ShareTextCoroutine(this.repository, this.meetingId, this.request, this.context, null, 0), 3);
                return unit;
            // Any action other than 0, 1 or 2, including negative ones, lands here.
            default:
                state.setValue(null);
                ChatMessageComposables.launch(scope, null, null, new ShareTextCoroutine(this.repository, this.meetingId, this.request, this.context, null, 1), 3);
                return unit;
        }
    }
}
