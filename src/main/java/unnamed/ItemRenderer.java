/*
 * Renders one row of a list of Language items as a four-argument callable that takes an ItemScope,
 * an index, a Composer and changed flags, and returns Unit. The first checks decide whether the
 * composer may skip the row; otherwise the Language at the index is drawn inside a keyed group.
 * Variant 0 draws a languageRow, marked selected when its iso matches query, with a remembered
 * ItemClickAction. Variant 1 and every other value call FindReplaceIcons.languageListItem with the
 * same arguments and differ only in group key.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class ItemRenderer extends ContinuationBase implements SuspendFunction22 {
    /**
     * Chooses the rendering in invoke: 0 gives the selectable languageRow, and any other value
     * gives languageListItem.
     */
    public final int variant;
    public final ArrayList items;
    public final String query;
    public final Callback2 onItemClick;

    public ItemRenderer(ArrayList items, String query, Callback2 onItemClick, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.query = query;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedFlagsObj) {
        int variant = this.variant;
        Object result = Unit.INSTANCE;
        Callback2 onItemClick = this.onItemClick;
        String query = this.query;
        ArrayList items = this.items;
        int bit16 = 16;
        int bit2 = 2;
        
        switch (variant) {
            case 0:
                ItemScope itemScope = (ItemScope) scope;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Number) changedFlagsObj).intValue();

                // When the caller left the scope bits (mask 6) unset, they are filled from the
                // composer: 4 if the scope changed, 2 if not; the index bits (mask 0x30) are
                // filled the same way with 32 or 16.
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (composer.changed(itemScope) ? 4 : bit2);
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : bit16;
                }

                // Skips only with the 1 bit clear and the 2, 16 and 128 bits set. Example:
                // incoming flags 128 with an unchanged scope and index become 128|2|16 = 146, and
                // 146 & 0x93 = 146, so the row is skipped if the composer is skipping.
                if ((flags & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    // Returns before startGroup, so the skip path leaves no group open.
                    return result;
                }

                // ArrayList.get throws IndexOutOfBoundsException for an index outside items, and
                // the cast fails if the element is not a Language.
                Language language = (Language) items.get(index);
                composer.startGroup(1937427867);
                boolean isSelected = ChatMessageComposables.safeEquals(language.iso, query);
                boolean changedComponent = composer.changed(onItemClick) | composer.changedInstance(language);
                Object rememberedValue = composer.rememberedValue();
                
                // The click action is rebuilt when onItemClick or the language instance changed,
                // or when nothing is remembered yet (EMPTY); otherwise the stored one is reused.
                if (changedComponent || rememberedValue == ComposeEmptyKeys.EMPTY) {
                    rememberedValue = new ItemClickAction(17, onItemClick, language, false);
                    composer.updateRememberedValue(rememberedValue);
                }
                ArrayUtils2.languageRow(language, isSelected, (Clock2) rememberedValue, composer, 0);
                composer.endGroup(false);
                break;

            case 1:
                itemScope = (ItemScope) scope;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changedFlags = ((Number) changedFlagsObj).intValue();

                flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (composer.changed(itemScope) ? 4 : bit2);
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : bit16;
                }

                if ((flags & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return result;
                }

                language = (Language) items.get(index);
                composer.startGroup(-802327576);
                FindReplaceIcons.languageListItem(language, query, onItemClick, composer, 0);
                composer.endGroup(false);
                break;

            default:
                itemScope = (ItemScope) scope;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changedFlags = ((Number) changedFlagsObj).intValue();

                flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (composer.changed(itemScope) ? 4 : bit2);
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : bit16;
                }

                if ((flags & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return result;
                }

                language = (Language) items.get(index);
                composer.startGroup(1030896223);
                FindReplaceIcons.languageListItem(language, query, onItemClick, composer, 0);
                composer.endGroup(false);
                break;
        }
        return result;
    }
}
