// Stand-in for okhttp3.TlsVersion: the same versions, each mapped to the real enum constant.
package unnamed;

public enum ProtocolVersion {
    TLS_1_3(okhttp3.TlsVersion.TLS_1_3),
    TLS_1_2(okhttp3.TlsVersion.TLS_1_2),
    TLS_1_1(okhttp3.TlsVersion.TLS_1_1),
    TLS_1_0(okhttp3.TlsVersion.TLS_1_0),
    SSL_3_0(okhttp3.TlsVersion.SSL_3_0);

    public final okhttp3.TlsVersion tlsVersion;

    ProtocolVersion(okhttp3.TlsVersion tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    /** The standard name, such as "TLSv1.3". */
    public String javaName() {
        return tlsVersion.javaName();
    }
}
