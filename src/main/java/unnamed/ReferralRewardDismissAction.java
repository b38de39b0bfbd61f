/*
 * Packages a call to TermTopicUtils.enableTopic as a zero-argument function object. The
 * constructor captures each value, and invoke forwards them all in a different order before
 * returning UnitResult.INSTANCE. The FunctionRef superclass receives the owner class, the name
 * "dismiss" and a signature string for the referenced function. caseIndex picks a switch branch,
 * and each branch makes the same call with the same arguments.
 */
package unnamed;

import app.galdario.GaldaRioApp;

public final class ReferralRewardDismissAction extends FunctionRef implements Clock2 {
    /**
     * Stored selector that the switch in invoke reads.
     */
    public final int caseIndex;
    /**
     * Holds the SelectedReferralReward argument, which is passed to enableTopic eighth.
     */
    public final SelectedReferralReward scope;
    public final ReferralReward settings;
    /**
     * Holds the ReferralRewardNotifier argument, which is passed to enableTopic seventh.
     */
    public final ReferralRewardNotifier rewardMutex;
    /**
     * Holds the CoroutineScopeHolder argument, which is passed to enableTopic second.
     */
    public final CoroutineScopeHolder notifier;
    public final ValueState selectedReward;
    public final ValueState rewardState;
    public final ValueState claimState;
    public final GaldaRioApp app;
    /**
     * Holds the SuspendLock argument, which is passed to enableTopic sixth.
     */
    public final SuspendLock dismissCallback;

    public ReferralRewardDismissAction(SelectedReferralReward selectedReferralReward, ReferralReward referralReward, ReferralRewardNotifier referralRewardNotifier, CoroutineScopeHolder coroutineScopeHolder, ValueState valueState, ValueState valueState2, ValueState valueState3, GaldaRioApp galdaRioApp, SuspendLock suspendLock, int i) {
        // Arity 0 matches invoke, which takes no arguments. The signature string lists nine
        // parameter types in the same order as the constructor's first nine parameters.
        super(0, ReferralRewardHostKt.class, "dismiss", "ReferralRewardHost$dismiss(Lapp/galdario/ui/referral/SelectedReferralReward;Lapp/galdario/net/AccountClient$ReferralReward;Lapp/galdario/referral/ReferralRewardNotifier;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/galdario/GaldaRioApp;Lkotlinx/coroutines/sync/Mutex;)V", 0);
        this.caseIndex = i;
        this.scope = selectedReferralReward;
        this.settings = referralReward;
        this.rewardMutex = referralRewardNotifier;
        this.notifier = coroutineScopeHolder;
        this.selectedReward = valueState;
        this.rewardState = valueState2;
        this.claimState = valueState3;
        this.app = galdaRioApp;
        this.dismissCallback = suspendLock;
    }

    @Override
    public final Object invoke() {
        GaldaRioApp galdaRioApp = this.app;
        int i = this.caseIndex;
        Object unit = UnitResult.INSTANCE;
        ReferralReward referralReward = this.settings;
        CoroutineScopeHolder coroutineScopeHolder = this.notifier;
        ValueState valueState = this.selectedReward;
        ValueState valueState2 = this.rewardState;
        ValueState valueState3 = this.claimState;
        SuspendLock suspendLock = this.dismissCallback;
        ReferralRewardNotifier referralRewardNotifier = this.rewardMutex;
        SelectedReferralReward selectedReferralReward = this.scope;
        switch (i) {
            case 0:
                // Arguments go in this order: reward, scope holder, the three states in
                // constructor order, lock, notifier, selected reward, and finally the application
                // object.
                TermTopicUtils.enableTopic(referralReward, coroutineScopeHolder, valueState, valueState2, valueState3, suspendLock, referralRewardNotifier, selectedReferralReward, galdaRioApp);
                return unit;
            default:
                TermTopicUtils.enableTopic(referralReward, coroutineScopeHolder, valueState, valueState2, valueState3, suspendLock, referralRewardNotifier, selectedReferralReward, galdaRioApp);
                return unit;
        }
    }
}
