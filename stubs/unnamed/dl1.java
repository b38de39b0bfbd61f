// Stand-in for the firebase HeartBeatInfo under its obfuscated name dl1: marks a heartbeat source; the code calls none of its members.
package unnamed;

public interface dl1 {
}
