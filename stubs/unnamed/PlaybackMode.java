// Stand-in for the foundation text HandleState under the name its callers use.
package unnamed;

public enum PlaybackMode {
    None,
    Selection,
    Cursor
}
