// Stand-in for the firebase components Provider under its obfuscated name sp3 (here it provides the user-agent publisher of the heartbeat controller).
package unnamed;

public interface sp3<T> extends Provider<T> {
}
