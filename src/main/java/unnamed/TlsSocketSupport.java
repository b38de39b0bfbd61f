package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * isSupported tests a socket. buildAdapter may throw NoSuchMethodException.
 */
public interface TlsSocketSupport {
    boolean isSupported(SSLSocket sslSocket);

    fe4 buildAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
