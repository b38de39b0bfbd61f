// Stand-in for a holder R8 merged from Compose's Modifier.clip, Tink's monitoring helpers (the no-op logger, the keyset description) and several of the app's own members (a cached icon, clipboard copy, a visitor base); the app's other members are still missing.
package unnamed;

public abstract class LocalsKt {
    public LocalsKt() {
    }

    /** The cache of Icons.AutoMirrored.Filled.KeyboardArrowRight (built on first use by its caller). */
    public static StyledSpan keyboardArrowRightIcon;

    /** The term topic screen's item for a topic that is not loaded (yet). */
    public static final de0 missingTermItem = TopicUi.label(-1712081205, app.galdario.R.string.working);

    /** The topics list's item while the first sync runs. */
    public static final de0 syncingItem = TopicUi.label(1210633461, app.galdario.R.string.working);

    /** The topics list's item when there are no topics. */
    public static final de0 emptySummariesItem = TopicUi.label(-930462286, app.galdario.R.string.term_topic_empty);

    /** The visitor step subclasses give. */
    public void accept(Object value) {
    }

    /** The visitor's result once the walk is done (none unless a subclass gives one). */
    public Object getResult() {
        return null;
    }

    /** Whether the walk goes on from the value (a subclass may stop it). */
    public boolean test(Object value) {
        return true;
    }

    /** Modifier.clip(shape). */
    public static vy2 clip(Modifier modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** Modifier.clip(shape) for a path shape. */
    public static vy2 composedModifier(Modifier modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /**
     * Room's createFlow(db, inTransaction = false, tableNames, block): block's result on the
     * database, read again after each write to any of the tables.
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow<Object> createFlow(DatabaseScope database, String[] tables, kotlin.jvm.functions.Function1 block) {
        return database.createFlow(tables, block);
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(android.content.Context context, String text) {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    /** Tink's do-nothing monitoring logger. */
    public static final TemplateResolver NO_OP_RESOLVER = new TemplateResolver() {
    };

    /** Tink's monitoring keyset info: the key ids of the set and its primary. */
    public static String describe(Handler2 keyset) {
        StringBuilder text = new StringBuilder("keyset[");
        if (keyset.material instanceof KeysetMaterial) {
            for (KeyEntry entry : ((KeysetMaterial) keyset.material).entries) {
                text.append(entry.keyId).append(entry == keyset.primary ? "*" : "").append(' ');
            }
        }
        return text.append(']').toString();
    }
}
