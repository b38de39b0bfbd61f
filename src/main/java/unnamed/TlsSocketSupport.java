/*
 * Contract for deciding whether an SSLSocket is supported and for building an fe4 adapter for it.
 * Building may throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketSupport {
    boolean supportsSocket(SSLSocket sslSocket);

    fe4 createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
