// Stand-in for okhttp3.Request as Call.Factory takes it: anything that gives the real request (HttpRequest).
package unnamed;

public interface CallRequest {
    okhttp3.Request toOkHttp();
}
