// Stand-in for the holder of a shared PathBuilder in the key-command mapping (PathBuilderHolder): its pathValue carries the platform's default key mapping.
package unnamed;

public final class PathBuilderHolder {
    public static final PathBuilder instance = new PathBuilder(0);

    private PathBuilderHolder() {
    }
}
