// Stand-in for okio's RealBufferedSource: wraps a real okio.BufferedSource.
package unnamed;

public final class BufferedSourceImpl implements BufferedSource {
    public final okio.BufferedSource source;

    public BufferedSourceImpl(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public okio.BufferedSource okioSource() {
        return source;
    }
}
