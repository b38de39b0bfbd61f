// Stand-in for a default int constant read by the media track state.
package unnamed;

public final class ListDefaults {
    public static final int DEFAULT = 0;

    private ListDefaults() {
    }
}
