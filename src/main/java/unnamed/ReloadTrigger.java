package unnamed;

/** Loads the invite sheet's referral settings again (its Try again button, RetryAction kind 6). */
public final class ReloadTrigger {
    private final Runnable reload;

    public ReloadTrigger(Runnable reload) {
        this.reload = reload;
    }

    public void reload() {
        reload.run();
    }
}
