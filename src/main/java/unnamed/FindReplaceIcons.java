// Stand-in for a holder R8 merged from the app's own composables and many library members: material3 Icon, HorizontalDivider
// and AlertDialog, an icon cache, Color(...) in a colour space and toArgb, coroutine helpers (CoroutineScope(context),
// isActive, coroutineScope, the empty stack trace), ContextCompat.checkSelfPermission, Tink's empty output prefix, and the
// app's list of connected earbuds.
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

public final class FindReplaceIcons {
    /** The cache of Icons.Filled.FindReplace (built on first use by its caller). */
    public static ImageVector cachedIcon;
    /** The empty stack trace that lightweight cancellation exceptions carry. */
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];
    /** CryptoFormat.RAW_PREFIX: the output prefix of a RAW key (none). */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    private FindReplaceIcons() {
    }

    // ---- the login screen's field labels and help button content (composables) ----

    /** The access link field's label. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> linkLabel = LoginTexts.label(app.galdario.R.string.access_link_hint);
    /** The user name and password fields' labels. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> usernameLabel = LoginTexts.label(app.galdario.R.string.login_username);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> passwordLabel = LoginTexts.label(app.galdario.R.string.login_password);
    /** The help button's content. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> helpLabel = LoginTexts.rowLabel(app.galdario.R.string.support_title);

    /** App: a section heading, in the title style with 4 below it. */
    public static void section(String title, ag0 composer, int changed) {
        TextComposable.text(title, androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0L, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.k(LocalAppTheme.local)).titleSmall, composer, 48, 0, 65532);
    }

    /** App: a section heading with a close button; the button hands the section's title to onDismiss. */
    public static void section(String title, kotlin.jvm.functions.Function1 onDismiss, ag0 composer, int changed) {
        section(title, composer, changed);
        IconButtons.iconButton(() -> {
            onDismiss.invoke(title);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            icon(new NamedIcon("Filled.Close"), StringResources.string(app.galdario.R.string.close, (ag0) c), null, 0L, (ag0) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 6);
    }

    /** App: a language picker's search: the chosen language's name and a field whose text changes go to onSearchChange. */
    public static void l(Language selected, String search, kotlin.jvm.functions.Function1 onSearchChange, ag0 composer, int changed) {
        if (selected != null) {
            TextComposable.text(selected.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
        }
        TextFieldCompat.a(search, onSearchChange, androidx.compose.foundation.layout.d.a, true, null, null, null, null, null, false, null,
                null, null, true, 0, 0, null, null, composer, 0, 0, 8257528);
    }

    /**
     * App: a row of a language list: the language marked selected when its iso code is selectedIso; a click hands the
     * language to onItemClick.
     */
    public static void languageListItem(Language language, String selectedIso, Callback2 onItemClick, ag0 composer, int changed) {
        boolean selected = ChatMessageComposables.safeEquals(language.iso, selectedIso);
        ArrayUtils2.languageRow(language, selected, new ItemClickAction(17, onItemClick, language, false), composer, 0);
    }

    // ---- material3 widgets ----

    /** Icon(imageVector, contentDescription, modifier, tint) with its defaults mask. */
    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, ag0 composer, int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) with the defaults mask (bit 0 modifier): a Divider node. */
    public static void divider(Modifier modifier, float thickness, long color, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Divider", (defaults & 1) != 0 ? null : modifier, null, null, true, null, null, null, null);
    }

    /** HorizontalDivider under another name. */
    public static void spacer(Modifier modifier, float thickness, long color, ag0 composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties) with the defaults mask (bit 2 modifier, bit 3
     * dismissButton): a Dialog node named by its title, whose dismiss runs onDismissRequest, holding the title, the text and
     * the buttons.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, ag0 composer, int changed, int defaults) {
        final Object dismiss = (defaults & 8) != 0 ? null : dismissButton;
        LayoutNode node = WidgetNodes.emit(composer, "Dialog", (defaults & 4) != 0 ? null : modifier, null, null, true, null, null,
                onDismissRequest, WidgetNodes.slots(null, title, text, dismiss, confirmButton));
        if (node.text == null) {
            node.text = WidgetNodes.firstText(node);
        }
    }

    // ---- colour ----

    /**
     * Color(c0, c1, c2, alpha, colorSpace): an sRGB colour keeps 8-bit ARGB in the upper 32 bits; any other space packs its
     * three components as half floats, a 10-bit alpha and the space's id.
     */
    public static long encodeColor(float c0, float c1, float c2, float alpha, ColorSpaceBase colorSpace) {
        float a = Math.max(0.0f, Math.min(alpha, 1.0f));
        if (colorSpace.id == 0) {
            int argb = (Math.round(a * 255.0f) << 24) | (Math.round(clamp01(c0) * 255.0f) << 16)
                    | (Math.round(clamp01(c1) * 255.0f) << 8) | Math.round(clamp01(c2) * 255.0f);
            return ((long) argb) << 32;
        }
        long r = android.util.Half.toHalf(c0) & 0xFFFFL;
        long g = android.util.Half.toHalf(c1) & 0xFFFFL;
        long b = android.util.Half.toHalf(c2) & 0xFFFFL;
        long alpha10 = ((int) (a * 1023.0f + 0.5f)) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (alpha10 << 6) | (colorSpace.id & 0x3FL);
    }

    private static float clamp01(float v) {
        return Math.max(0.0f, Math.min(v, 1.0f));
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return ColorTokens.toArgb(color);
    }

    // ---- coroutines ----

    /** CoroutineScope(context). */
    public static Scopes.Scope create(kotlin.coroutines.CoroutineContext context) {
        return Scopes.create(context);
    }

    /** CoroutineScope(context) under another name. */
    public static Scopes.Scope createScope(kotlin.coroutines.CoroutineContext context) {
        return Scopes.create(context);
    }

    /** CoroutineScope.isActive. */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** coroutineScope(block): runs block in a child scope and waits for all it starts. */
    public static Object runCoroutine(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // ---- platform ----

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** ContextCompat.checkSelfPermission under another name. */
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    /** The Bluetooth audio outputs (earbuds and headsets) connected now. */
    public static List<AudioDeviceInfo> connectedEarbuds(AudioManager audioManager) {
        List<AudioDeviceInfo> earbuds = new ArrayList<>();
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    || type == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                earbuds.add(device);
            }
        }
        return earbuds;
    }
}
