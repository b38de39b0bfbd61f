// Stand-in for a view constant R8 inlined under the name ViewConstants: the attach flags read before the root insets are copied (View.isAttachedToWindow's state bit).
package unnamed;

public final class ViewConstants {
    /** The PFLAG_ATTACHED-like bit a view has while it is attached to a window. */
    public static int attachFlags = 0x40000000;

    private ViewConstants() {
    }
}
