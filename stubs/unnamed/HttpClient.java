// Stand-in for okhttp3.OkHttpClient under a third name: an AppContext (so one client serves callers of both names).
package unnamed;

public class HttpClient extends AppContext {
    public HttpClient() {
        super();
    }

    public HttpClient(ClientBuilder builder) {
        super(builder);
    }

    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
