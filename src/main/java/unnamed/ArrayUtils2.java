// Stand-in for kotlin.collections.CollectionsKt under the name ArrayUtils2 (R8 merged it with a coroutines helper,
// Compose and OkHttp helpers and some of the app's own composables and ADTS parsing): the CollectionUtils stand-in
// under this name, its library members handing on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ArrayUtils2 extends CollectionUtils {
    private ArrayUtils2() {
    }

    /** hexAddress: the identity hash code in hex. */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }

    /** compose-ui's node traversal pop: the last node of the stack (removed), or null when the stack is null or empty. */
    @SuppressWarnings("unchecked")
    public static <T> T popNext(ObjectVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }

    /** compositionLocalOf(defaultFactory). */
    public static f01 compositionLocalOf(kotlin.jvm.functions.Function0 defaultFactory) {
        return new f01(0, defaultFactory);
    }

    /**
     * AssistChipDefaults.assistChipColors(containerColor, labelColor, leadingIconContentColor) with the defaults mask for
     * the rest: the container and label colours; the disabled ones left Unspecified.
     */
    public static l70 switchColors(long containerColor, long labelColor, long leadingIconContentColor, ag0 composer, int defaults) {
        long unspecified = ColorTokens.UNSPECIFIED;
        return new l70(containerColor, labelColor, unspecified, unspecified);
    }

    /**
     * AssistChipDefaults.assistChipColors() read from a colour scheme: no container, the label in onSurface, and the
     * disabled label in onSurface at 38%.
     */
    public static l70 defaultColors(AppColors scheme) {
        long transparent = ColorTokens.withAlpha(0.0f, ColorTokens.BLACK);
        long disabledLabel = ColorTokens.withAlpha(0.38f, scheme.onSurface);
        return new l70(transparent, scheme.onSurface, transparent, disabledLabel);
    }

    /** App: the empty leading icon slot of the live screen's pause chip (a composable that shows nothing). */
    public static final ComposableLambda emptyIcon = new de0(-1123466101,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** App: the empty leading icon slot of the live screen's summary chip (a composable that shows nothing). */
    public static final ComposableLambda emptyTrailing = new de0(1585190730,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** OkHttp's MediaType.get (toMediaType): the media type of text; throws IllegalArgumentException if it is not one. */
    public static MediaTypeConstants toMediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.get under another name. */
    public static MediaTypeConstants mediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.get under a third name. */
    public static MediaTypeConstants parseMediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.parse (toMediaTypeOrNull): the media type of text, or null if it is not one. */
    public static MediaTypeConstants parse(String text) {
        return MediaTypeConstants.parse(text);
    }

    /** App: the MPEG-4 sample rates by an ADTS header's sampling frequency index. */
    private static final int[] ADTS_SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};

    /**
     * App: the ADTS frame header at the start of header (7 bytes): null when the sync word, layer,
     * sampling frequency index or channel configuration is not one a clip can hold, or the frame
     * length is shorter than its header.
     */
    public static AdtsHeader parseHeader(byte[] header) {
        if (header == null || header.length < 7) {
            return null;
        }
        int b1 = header[1] & 0xFF;
        int b2 = header[2] & 0xFF;
        int b3 = header[3] & 0xFF;
        if ((header[0] & 0xFF) != 0xFF || (b1 & 0xF0) != 0xF0 || (b1 & 0x06) != 0) {
            return null;
        }
        int frequencyIndex = (b2 >> 2) & 0x0F;
        if (frequencyIndex >= ADTS_SAMPLE_RATES.length) {
            return null;
        }
        int channels = ((b2 & 0x01) << 2) | ((b3 >> 6) & 0x03);
        if (channels == 0) {
            return null;
        }
        int frameLength = ((b3 & 0x03) << 11) | ((header[4] & 0xFF) << 3) | ((header[5] & 0xFF) >> 5);
        // Without CRC protection (bit 0 of byte 1 set) the header is 7 bytes, with it 9.
        int headerLength = (b1 & 0x01) != 0 ? 7 : 9;
        if (frameLength < headerLength) {
            return null;
        }
        return new AdtsHeader(ADTS_SAMPLE_RATES[frequencyIndex], channels, frameLength);
    }

    /**
     * App: a row of the language list: the language's name (its own name under it when that
     * differs) and a check mark while it is the selected one; a tap runs onClick.
     */
    public static void languageRow(Language language, boolean selected, Clock2 onClick, ag0 composer, int changed) {
        final kotlin.jvm.functions.Function0 click = onClick == null ? null : () -> onClick.invoke();
        WidgetNodes.emit(composer, "Row", null, null, selected, true, click, null, null, (c, ignored) -> {
            ag0 rowComposer = (ag0) c;
            TextComposable.text(language.name, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                    rowComposer, 0, 0, 131070);
            if (language.nativeName != null && !language.nativeName.equals(language.name)) {
                TextComposable.text(language.nativeName, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                        null, rowComposer, 0, 0, 131070);
            }
            if (selected) {
                Icons.icon(new NamedIcon("Filled.Check"), null, null, 0L, rowComposer, 0, 12);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * App: a row of buttons, one for each of buttons in order, each labelled labelOf(button) and
     * handing its button to onClick.
     */
    public static void ButtonRow(java.util.List buttons, Callback2 labelOf, Callback2 onClick, Modifier modifier, ag0 composer, int changed) {
        WidgetNodes.emit(composer, "Row", modifier, null, null, true, null, null, null, (c, ignored) -> {
            for (Object button : buttons) {
                Object label = labelOf.invoke(button);
                HomeUi.button((ag0) c, label == null ? "" : label.toString(), true, () -> {
                    onClick.invoke(button);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
