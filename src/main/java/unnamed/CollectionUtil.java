// Stand-in for kotlin.collections.CollectionsKt under the name CollectionUtil (R8 merged it with kotlin.LazyKt, a
// coroutines helper, SetsKt.minus and some of the app's own icon content and ADTS helpers): the CollectionUtils stand-in
// under this name, its library members handing on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CollectionUtil extends CollectionUtils {
    private CollectionUtil() {
    }

    /** lazy(mode, initializer). */
    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** handleCoroutineException. */
    public static void reportException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** SetsKt.minus(set, element). */
    public static <T> Set<T> without(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    private static final NamedIcon COPY_ICON = new NamedIcon("Filled.ContentCopy");
    private static final NamedIcon CHECK_ICON = new NamedIcon("Filled.Check");

    /** Icons.Filled.ContentCopy (the menus pair it with the copy labels). */
    public static ImageVector icon() {
        return COPY_ICON;
    }

    /** App: the label of the live screen's notice dialog button that stops the session ("Stop"). */
    public static final de0 sessionButtonContent = new de0(-1305966995, LoginTexts.rowLabel(app.galdario.R.string.stop), false);

    /** App: the label of the recording dialog's button that stops the recording ("Stop"). */
    public static final de0 recordingButtonContent = new de0(-1305966994, LoginTexts.rowLabel(app.galdario.R.string.stop), false);

    /** App: the content of a row's trailing icon button, the close icon (Icons.Filled.Close) described as "Close". */
    public static final de0 iconContent = new de0(-1305966993, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        IconKt.icon(new NamedIcon("Filled.Close"), StringResources.string(app.galdario.R.string.close, (ag0) composer), null, 0L, (ag0) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }, false);

    /** Icons.Filled.Check. */
    public static ImageVector checkIcon() {
        return CHECK_ICON;
    }

    /**
     * Walks the ADTS frames of source from the start and hands each frame's payload (the 7- or 9-byte
     * header stripped) with its presentation time in microseconds (1024 samples a frame at the
     * header's sampling rate) to sink. The walk ends at the end of the file, at a header that does
     * not parse and at a frame cut short; config is the stream the recovery scan found there.
     */
    public static void forEachAdtsFrame(java.io.File source, Object config, kotlin.jvm.functions.Function2 sink) throws java.io.IOException {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(source)))) {
            byte[] header = new byte[7];
            long frameIndex = 0;
            while (true) {
                int read = in.readNBytes(header, 0, 7);
                if (read < 7 || (header[0] & 0xFF) != 0xFF || (header[1] & 0xF0) != 0xF0) {
                    return;
                }
                int headerLength = (header[1] & 0x01) != 0 ? 7 : 9;
                int rateIndex = (header[2] >> 2) & 0x0F;
                int frameLength = ((header[3] & 0x03) << 11) | ((header[4] & 0xFF) << 3) | ((header[5] & 0xE0) >> 5);
                if (rateIndex >= rates.length || frameLength <= headerLength) {
                    return;
                }
                if (headerLength == 9 && in.skipBytes(2) < 2) {
                    return;
                }
                byte[] payload = new byte[frameLength - headerLength];
                if (in.readNBytes(payload, 0, payload.length) < payload.length) {
                    return;
                }
                sink.invoke(java.nio.ByteBuffer.wrap(payload), frameIndex * 1024L * 1000000L / rates[rateIndex]);
                frameIndex++;
            }
        }
    }
}
