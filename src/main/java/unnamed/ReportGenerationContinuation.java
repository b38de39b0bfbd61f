/*
 * Continuation for ReferralManager.resolveAttribution. Its fields keep the date label, draft,
 * language, speaker and title across suspension. On resume it stores the result, sets the top bit
 * of labelBits and calls resolveAttribution again with itself.
 */
package unnamed;

public final class ReportGenerationContinuation extends Continuation2 {
    public String dateLabel;
    public ConfigHolder draft;
    public String language;
    public int labelBits;
    public final ReferralManager owner;
    public Object result;
    public ReferralAttribution speaker;
    public String title;

    public ReportGenerationContinuation(ReferralManager referralManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = referralManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolveAttribution(null, null, this);
    }
}
