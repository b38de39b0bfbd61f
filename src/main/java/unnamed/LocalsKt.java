// Stand-in for a holder R8 merged from Compose's Modifier.clip and several of the app's own members (a cached icon, clipboard copy, a visitor base); the app's other members are still missing.
package unnamed;

public abstract class LocalsKt {
    public LocalsKt() {
    }

    /** The visitor step subclasses give. */
    public void accept(Object value) {
    }

    /** Modifier.clip(shape). */
    public static vy2 clip(Modifier modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** Modifier.clip(shape) for a path shape. */
    public static vy2 composedModifier(Modifier modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(android.content.Context context, String text) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }
}
