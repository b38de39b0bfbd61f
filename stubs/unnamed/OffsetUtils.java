// Stand-in for the geometry Offset/Velocity packing helpers, with a channel close and the material3 RadioButton that R8 merged into the same holder.
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long offset(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    public static long of(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    public static long toOffset(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    public static long pack(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    public static long packOffset(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    /** Velocity(x, y), packed the same way as an Offset. */
    public static long packVelocity(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    /** Offset.isSpecified: neither coordinate is the NaN marker. */
    public static boolean isSpecified(long offset) {
        return (offset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    /** SendChannel.close(): closes the channel normally. */
    public static void closeChannel(EventChannel channel) {
        channel.close(null);
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors): a radio node with its state and click. */
    public static void offsetContent(final boolean selected, final kotlin.jvm.functions.Function0 onClick,
            final Modifier modifier, final boolean enabled, Object colors, ag0 composer, int changed, int defaults) {
        UiNodes.emit(composer, "RadioButton", new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object n) {
                LayoutNode node = (LayoutNode) n;
                node.value = selected;
                node.enabled = enabled;
                node.onClick = enabled ? onClick : null;
                if (modifier instanceof vy2) {
                    node.modifier = (vy2) modifier;
                }
                return kotlin.Unit.INSTANCE;
            }
        }, null);
    }
}
