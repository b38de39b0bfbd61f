package unnamed;

import java.util.Map;

import kotlin.Pair;

/**
 * A language-mode notice as the session raises it: a unique id, its kind, the language it is
 * about (text), the pair heard, the reason (label), the evidence counts (extras) and the segment
 * index from which it applies. The session code reads some fields under other names (kind and
 * source for the type, languages for the pair, reason and note for the label, boundaryIndex and
 * variant for the index).
 */
public final class SpellRequest extends SessionState {
    public final long id;
    public final RequestType type;
    public final String text;
    public final String label;
    public final Map extras;
    public final int index;

    public SpellRequest(long id, RequestType type, String text, Pair pair, String label, Map extras, int index) {
        super(type, text, pair);
        this.id = id;
        this.type = type;
        this.text = text;
        this.label = label;
        this.extras = extras;
        this.index = index;
    }

    public final RequestType getKind() {
        return type;
    }

    public final RequestType getSource() {
        return type;
    }

    public final RequestType getRequestType() {
        return type;
    }

    public final Pair getLanguages() {
        return pair;
    }

    public final String getReason() {
        return label;
    }

    public final String getNote() {
        return label;
    }

    public final int getBoundaryIndex() {
        return index;
    }

    public final int getVariant() {
        return index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpellRequest)) {
            return false;
        }
        SpellRequest that = (SpellRequest) other;
        return id == that.id && type == that.type && index == that.index && java.util.Objects.equals(text, that.text)
                && java.util.Objects.equals(pair, that.pair) && java.util.Objects.equals(label, that.label)
                && java.util.Objects.equals(extras, that.extras);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, type, text, pair, label, extras, index);
    }

    @Override
    public final String toString() {
        return "SpellRequest(id=" + id + ", type=" + type + ", text=" + text + ", pair=" + pair + ", label=" + label
                + ", index=" + index + ")";
    }
}
