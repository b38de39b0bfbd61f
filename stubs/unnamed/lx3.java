// Stand-in for okhttp3.ResponseBody under its obfuscated name (p = string): an HttpResponseBody.
package unnamed;

public final class lx3 extends HttpResponseBody {
    public lx3(okhttp3.ResponseBody body) {
        super(body);
    }

    public String p() {
        return string();
    }
}
