/*
 * Two composable content lambdas share one SuspendFunction2, and mode picks between them. Mode 0
 * shows a dialog through ComposableFactory.showDialog whose action is a remembered
 * ResetAndLaunchAction. Mode 1 renders ChatMessageComposables.NotesSummaryContent. Each
 * constructor fixes mode and decides what the four Object fields hold, so the casts in invoke only
 * hold for the constructor that was used. The first invoke argument is the composer and the second
 * is an integer of changed flags.
 */
package unnamed;

public final class DialogContentLambda implements SuspendFunction2 {
    public final int mode;
    public final long meetingId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets mode 1, so invoke takes the default branch and casts first, second and third back to
     * Clock2 and fourth to Callback2. The flags argument is not stored.
     */
    public DialogContentLambda(long meetingId, Clock2 first, Clock2 second, Clock2 third, Callback2 fourth, int flags) {
        this.mode = 1;
        this.meetingId = meetingId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                AiService htmlSanitizer = (AiService) this.second;
                ValueState resultState = (ValueState) this.third;
                ValueState isRegenerating = (ValueState) this.fourth;
                ag0 composer = (ag0) obj;
                // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
                // composer.B() returns true, only composer.P() is called and no dialog is emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The non-short-circuit | runs every composer.h and composer.e call, even
                    // after an earlier one has already returned true.
                    boolean changed = composer.h(scope) | composer.h(htmlSanitizer);
                    long currentMeetingId = this.meetingId;
                    boolean changed2 = composer.e(currentMeetingId) | changed;
                    Object value = composer.K();
                    // A new ResetAndLaunchAction is built and stored with composer.f0 only when an
                    // input changed or composer.K() returned ComposeEmptyKeys.a. Otherwise the
                    // action stored earlier is reused as the dialog's first argument.
                    if (changed2 || value == ComposeEmptyKeys.a) {
                        ResetAndLaunchAction action = new ResetAndLaunchAction(scope, htmlSanitizer, currentMeetingId, resultState, isRegenerating);
                        composer.f0(action);
                        value = action;
                    }
                    ComposableFactory.showDialog((Clock2) value, null, false, null, null, null, ChatMessageComposables.KEY_ERROR_H, composer, 805306368, 510);
                }
                return uz4.a;
            }
            default: {
                Clock2 firstAction = (Clock2) this.first;
                Clock2 secondAction = (Clock2) this.second;
                Clock2 thirdAction = (Clock2) this.third;
                Callback2 callback = (Callback2) this.fourth;
                ag0 composer2 = (ag0) obj;
                // The changed flags come from ky2.w(1). The incoming obj2 is not read in this
                // branch.
                int changedFlags = ky2.w(1);
                ChatMessageComposables.NotesSummaryContent(this.meetingId, firstAction, secondAction, thirdAction, callback, composer2, changedFlags);
                return uz4.a;
            }
        }
    }

    /**
     * Sets mode 0. The fields are filled in the order the case 0 casts expect: scope, AiService,
     * result state and regenerating state.
     */
    public DialogContentLambda(CoroutineScopeHolder coroutineScopeHolder, AiService aiService, long meetingId, ValueState valueState, ValueState valueState2) {
        this.mode = 0;
        this.first = coroutineScopeHolder;
        this.second = aiService;
        this.meetingId = meetingId;
        this.third = valueState;
        this.fourth = valueState2;
    }
}
