// Stand-in for the firebase HeartBeatController under its obfuscated name cl1: hands out the stored heartbeats as one header value.
package unnamed;

public interface cl1 {
    /** The stored heartbeats as a header value ("" when there are none or the user is locked). */
    zf5 loadIfUnlocked();
}
