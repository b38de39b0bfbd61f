// Stand-in for okhttp3.OkHttpClient under the name the backend clients use: a ClientRunner.
package unnamed;

public class AppContext extends ClientRunner {
    public AppContext() {
        super();
    }

    public AppContext(ClientBuilder builder) {
        super(builder);
    }

    public AppContext(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
