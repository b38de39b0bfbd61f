package unnamed;

/**
 * The one retry of a failed live_token request, a second after the failure, unless the session
 * was closed meanwhile.
 */
public final class LiveTokenRetry implements Runnable {
    public final int tried;
    public final SwitchCallback finish;
    public final CloudSpeechSession session;
    public final LiveSettings settings;
    public final String jwt;

    public LiveTokenRetry(int tried, SwitchCallback finish, CloudSpeechSession session, LiveSettings settings, String jwt) {
        this.tried = tried;
        this.finish = finish;
        this.session = session;
        this.settings = settings;
        this.jwt = jwt;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        if (session.closed) {
            return;
        }
        session.sendLiveToken(jwt, settings, tried + 1, finish);
    }
}
