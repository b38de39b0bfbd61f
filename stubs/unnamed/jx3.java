// Stand-in for okhttp3.Response under its obfuscated name (l code, o body, f isSuccessful): an HttpResponse.
package unnamed;

public final class jx3 extends HttpResponse {
    public final int l;
    public final lx3 o;

    public jx3(okhttp3.Response response) {
        this(response, response.body() == null ? null : new lx3(response.body()));
    }

    private jx3(okhttp3.Response response, lx3 body) {
        super(response, body);
        this.l = response.code();
        this.o = body;
    }

    public boolean f() {
        return isSuccessful();
    }
}
