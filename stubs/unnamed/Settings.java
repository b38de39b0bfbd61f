// Stand-in for a setting held by the transport runtime component (ResourceHolder); the code reads none of its members.
package unnamed;

public final class Settings {
    public Settings() {
    }
}
