package unnamed;

import kotlin.Pair;

/**
 * A language choice for a meeting as the setup and welcome screens offer it: the requested mode,
 * the target language code, the conversation pair for PAIR, and whether the choice is locked
 * (AUTO choices are not).
 */
public final class LanguageItem implements MeetingLanguage {
    public final RecordingMode mode;
    public final String code;
    public final Pair pair;
    public final boolean locked;

    public LanguageItem(RecordingMode mode, String code, Pair pair, boolean locked) {
        this.mode = mode;
        this.code = code;
        this.pair = pair;
        this.locked = locked;
    }

    @Override
    public final RecordingMode getMode() {
        return mode;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final Pair getPair() {
        return pair;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem that = (LanguageItem) other;
        return mode == that.mode && locked == that.locked && java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(pair, that.pair);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(mode, code, pair, locked);
    }

    @Override
    public final String toString() {
        return "LanguageItem(mode=" + mode + ", code=" + code + ", pair=" + pair + ", locked=" + locked + ")";
    }
}
