package unnamed;

import java.io.IOException;

/**
 * The answer to a live_token request: a minted live session, an account condition (in use
 * elsewhere, no hours) or, for anything the session cannot use, one retry before it fails.
 */
public final class LiveTokenCallback implements okhttp3.Callback {
    public final int tried;
    public final SwitchCallback finish;
    public final CloudSpeechSession session;
    public final LiveSettings settings;
    public final String jwt;

    public LiveTokenCallback(int tried, SwitchCallback finish, CloudSpeechSession session, LiveSettings settings, String jwt) {
        this.tried = tried;
        this.finish = finish;
        this.session = session;
        this.settings = settings;
        this.jwt = jwt;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        CloudSpeechSession.handleLiveTokenFailure(tried, session, finish, jwt, settings, e.getClass().getSimpleName());
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        int status = response.code();
        String body;
        try (okhttp3.Response closing = response) {
            okhttp3.ResponseBody responseBody = closing.body();
            body = responseBody != null ? responseBody.string() : "";
        }
        SessionEvent event = CloudSpeechSession.parseLiveToken(status, body);
        if (event == null) {
            CloudSpeechSession.handleLiveTokenFailure(tried, session, finish, jwt, settings, "HTTP " + status);
            return;
        }
        finish.invoke(event);
    }
}
