/*
 * Turns two strings into a kotlin Pair, saves it through DefaultLanguage.save, and hands the
 * callback a new LanguageItem built from the stored item's code. The item has PAIR mode and
 * carries the pair when LanguageTags.isValidPair accepts it, otherwise TARGET mode with no pair.
 * The three variant branches run identical code, so variant does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class PairEmitter implements SuspendFunction2 {
    public final int variant;
    public final Callback2 callback;
    public final LanguageItem item;

    public PairEmitter(Callback2 callback, LanguageItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    /**
     * Both arguments must be Strings; a null one throws NullPointerException at getClass before
     * anything is saved.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        RecordingMode recordingMode = RecordingMode.TARGET;
        RecordingMode recordingMode2 = RecordingMode.PAIR;
        LanguageItem item = this.item;
        Callback2 callback = this.callback;
        String str = (String) p0;
        String str2 = (String) p1;
        switch (variant) {
            case 0: {
                str.getClass();
                str2.getClass();
                kotlin.Pair pair = new kotlin.Pair(str, str2);
                // The pair is saved before validation, so a pair that fails isValidPair is still
                // stored while the callback receives TARGET mode.
                DefaultLanguage.save(pair);
                String code = item.code;
                // Both branches resolve the code through resolveOrDefault and pass true as the
                // last argument; only the mode and the pair differ.
                if (LanguageTags.isValidPair(pair)) {
                    callback.invoke(new LanguageItem(recordingMode2, LanguageTags.resolveOrDefault(code), pair, true));
                } else {
                    callback.invoke(new LanguageItem(recordingMode, LanguageTags.resolveOrDefault(code), null, true));
                }
                // Returns Unit once the callback has run.
                return unit;
            }
            case 1: {
                str.getClass();
                str2.getClass();
                kotlin.Pair pair = new kotlin.Pair(str, str2);
                DefaultLanguage.save(pair);
                String code = item.code;
                if (LanguageTags.isValidPair(pair)) {
                    callback.invoke(new LanguageItem(recordingMode2, LanguageTags.resolveOrDefault(code), pair, true));
                } else {
                    callback.invoke(new LanguageItem(recordingMode, LanguageTags.resolveOrDefault(code), null, true));
                }
                return unit;
            }
            default: {
                str.getClass();
                str2.getClass();
                kotlin.Pair pair = new kotlin.Pair(str, str2);
                DefaultLanguage.save(pair);
                String code = item.code;
                if (LanguageTags.isValidPair(pair)) {
                    callback.invoke(new LanguageItem(recordingMode2, LanguageTags.resolveOrDefault(code), pair, true));
                } else {
                    callback.invoke(new LanguageItem(recordingMode, LanguageTags.resolveOrDefault(code), null, true));
                }
                return unit;
            }
        }
    }
}
