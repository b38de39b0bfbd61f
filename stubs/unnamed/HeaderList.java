// Stand-in for okhttp3.Headers: wraps the real headers.
package unnamed;

public final class HeaderList {
    public final okhttp3.Headers headers;

    public HeaderList(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /** The last value of the named header (case-insensitive), or null. */
    public String get(String name) {
        return headers.get(name);
    }

    public int size() {
        return headers.size();
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
