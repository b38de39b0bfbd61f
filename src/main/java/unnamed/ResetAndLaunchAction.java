/*
 * One click action with three behaviours, chosen by which constructor built it. Branches 0 and 1
 * hand an AiServiceTask to ks1.I0 and then reset a state. The third branch resets the state first
 * and then hands over a MeetingAssistantTask. Every branch returns uz4.a.
 */
package unnamed;

import android.content.Context;

public final class ResetAndLaunchAction implements of1 {
    /**
     * Set only by the constructors: 0 for the flag-state form, 1 for the segment form, 2 for the
     * Context form. It decides how target and extra are cast in c().
     */
    public final int branch;
    public final zi0 scope;
    /**
     * Holds an AiService for branches 0 and 1 and a MeetingAssistant for branch 2. The casts in
     * c() depend on that pairing.
     */
    public final Object target;
    public final long timestamp;
    public final t13 value;
    /**
     * Holds the flag state for branch 0, the SegmentEntity for branch 1 and the Context for branch
     * 2.
     */
    public final Object extra;

    public ResetAndLaunchAction(zi0 scope, t13 value, MeetingAssistant meetingAssistant, long timestamp, Context context) {
        this.branch = 2;
        this.scope = scope;
        this.value = value;
        this.target = meetingAssistant;
        this.timestamp = timestamp;
        this.extra = context;
    }

    @Override
    public final Object c() {
        Object unit = uz4.a;
        switch (this.branch) {
            case 0: {
                AiService aiService = (AiService) this.target;
                t13 flagState = (t13) this.extra;
                // The task gets the AiService, timestamp and value state with code 5. The flag is
                // set to false only after ks1.I0 has been called.
                ks1.I0(this.scope, null, null, new AiServiceTask(aiService, this.timestamp, this.value, null, 5), 3);
                flagState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                AiService aiService = (AiService) this.target;
                SegmentEntity segmentEntity = (SegmentEntity) this.extra;
                // Here the segment is passed in place of the value state, with code 6, and value
                // is cleared to null after the call.
                ks1.I0(this.scope, null, null, new AiServiceTask(aiService, this.timestamp, segmentEntity, null, 6), 3);
                this.value.setValue(null);
                return unit;
            }
            default: {
                MeetingAssistant meetingAssistant = (MeetingAssistant) this.target;
                Context context = (Context) this.extra;
                // Unlike the other branches, value is cleared to null before ks1.I0 receives the
                // MeetingAssistantTask with code 9.
                this.value.setValue(null);
                ks1.I0(this.scope, null, null, new MeetingAssistantTask(meetingAssistant, this.timestamp, context, null, 9), 3);
                return unit;
            }
        }
    }

    public ResetAndLaunchAction(zi0 scope, AiService aiService, long timestamp, t13 value, t13 flagState) {
        this.branch = 0;
        this.scope = scope;
        this.target = aiService;
        this.timestamp = timestamp;
        this.value = value;
        this.extra = flagState;
    }

    /** The branch-0 constructor for callers that hold the states as ValueState (every state object is a t13 too). */
    public ResetAndLaunchAction(zi0 scope, AiService aiService, long timestamp, ValueState value, ValueState flagState) {
        // Delegates with casts, so both arguments must really be t13 instances or a
        // ClassCastException is thrown.
        this(scope, aiService, timestamp, (t13) value, (t13) flagState);
    }

    public ResetAndLaunchAction(zi0 scope, AiService aiService, long timestamp, SegmentEntity segmentEntity, t13 value) {
        this.branch = 1;
        this.scope = scope;
        this.target = aiService;
        this.timestamp = timestamp;
        this.extra = segmentEntity;
        this.value = value;
    }
}
