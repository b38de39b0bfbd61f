// Stand-in for okhttp3.Protocol: the same protocols, each mapped to the real enum constant.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    @SuppressWarnings("deprecation")
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    public final okhttp3.Protocol protocol;

    HttpProtocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol.toString();
    }

    /**
     * This maps a real constant rather than parsing a name, unlike okhttp3.Protocol.get, which
     * takes the protocol string and throws IOException for an unknown one.
     */
    public static HttpProtocol of(okhttp3.Protocol protocol) {
        for (HttpProtocol value : values()) {
            if (value.protocol == protocol) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    public static java.util.List<HttpProtocol> ofAll(java.util.List<okhttp3.Protocol> protocols) {
        java.util.ArrayList<HttpProtocol> result = new java.util.ArrayList<>(protocols.size());
        for (okhttp3.Protocol protocol : protocols) {
            result.add(of(protocol));
        }
        return result;
    }

    public static java.util.List<okhttp3.Protocol> toOkHttp(java.util.List<?> protocols) {
        java.util.ArrayList<okhttp3.Protocol> result = new java.util.ArrayList<>(protocols.size());
        for (Object protocol : protocols) {
            result.add(protocol instanceof HttpProtocol ? ((HttpProtocol) protocol).protocol : (okhttp3.Protocol) protocol);
        }
        return result;
    }
}
