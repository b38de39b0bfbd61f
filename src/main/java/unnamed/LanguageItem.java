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

    /** The item as the language stores keep it (JSON: mode, code, pair, locked). */
    public final String encode() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("mode", mode.key);
            json.put("code", code);
            if (pair != null) {
                json.put("pair", new org.json.JSONArray().put(String.valueOf(pair.getFirst())).put(String.valueOf(pair.getSecond())));
            }
            json.put("locked", locked);
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An item kept by encode, or null for none or an unreadable one; a missing code is fallbackCode. */
    public static LanguageItem decode(String stored, String fallbackCode) {
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(stored);
            RecordingMode mode = null;
            for (RecordingMode m : RecordingMode.values()) {
                if (m.key.equals(json.optString("mode"))) {
                    mode = m;
                }
            }
            if (mode == null) {
                return null;
            }
            String code = json.isNull("code") || json.optString("code").isEmpty() ? fallbackCode : json.optString("code");
            org.json.JSONArray p = json.optJSONArray("pair");
            Pair pair = p != null && p.length() == 2 ? new Pair(p.optString(0), p.optString(1)) : null;
            return new LanguageItem(mode, code, pair, json.optBoolean("locked"));
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
