// Stand-in for okhttp3.OkHttpClient under a third name: a ClientRunner.
package unnamed;

public class HttpClient extends ClientRunner {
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
