/*
 * Socket adapter that defers to a delegate, which the factory creates the first time it is asked
 * about a socket the factory supports. Once set, the delegate is reused for every later socket.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketProvider implements SocketAdapter {
    public SocketAdapter delegate;
    public final TlsSocketSupport factory;

    public LazySocketProvider(TlsSocketSupport factory) {
        this.factory = factory;
    }

    // created on first use, once a matching socket is seen
    public final synchronized SocketAdapter resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // An unsupported socket leaves the delegate null, so a later supported socket can still
        // create it.
        if (delegate == null && factory.supportsSocket(sslSocket)) {
            delegate = factory.createAdapter(sslSocket);
        }
        return delegate;
    }

    @java.lang.Override
    public final boolean isSupported() {
        // Always reports support, even before any delegate exists.
        return true;
    }

    @java.lang.Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.supportsSocket(sslSocket);
    }

    @java.lang.Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols)
            throws IOException, NoSuchMethodException {
        SocketAdapter adapter = resolveDelegate(sslSocket);
        // With no delegate, the TLS setup is skipped without error.
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }
    }

    @java.lang.Override
    public final String selectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter adapter = resolveDelegate(sslSocket);
        if (adapter != null) {
            return adapter.selectedProtocol(sslSocket);
        }
        // With no delegate, no protocol is reported.
        return null;
    }
}
