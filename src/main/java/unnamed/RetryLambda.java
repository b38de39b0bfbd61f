package unnamed;

/** A click that moves a pager (the notes tab's page) to one page, the first for kind 0. */
public final class RetryLambda implements Clock2 {
    public final ReferralNavigator page;
    public final int target;

    public RetryLambda(ReferralNavigator page, int target) {
        this.page = page;
        this.target = target;
    }

    @Override
    public Object invoke() {
        page.setIntValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
