// Stand-in for OkHttp's platform SocketAdapter under its obfuscated name: a SocketAdapter.
package unnamed;

public interface fe4 extends SocketAdapter {
}
