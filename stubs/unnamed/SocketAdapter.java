// Stand-in for OkHttp's platform SocketAdapter: configures TLS extensions (ALPN) on a socket it supports and
// reads the protocol the handshake selected.
package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String selectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
