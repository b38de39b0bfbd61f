package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the extras entries of a language-mode request that can be written as JSON: a key that is
 * a non-blank string, and a value that is null, a boolean, text or a finite number.
 */
public final class EntryFilter implements Function1 {
    public final int variant;

    public EntryFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        Map.Entry entry = (Map.Entry) p0;
        Object key = entry.getKey();
        if (!(key instanceof String) || ((String) key).trim().isEmpty()) {
            return false;
        }
        Object value = entry.getValue();
        if (value == null || value instanceof Boolean || value instanceof CharSequence) {
            return true;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return !Double.isNaN(d) && !Double.isInfinite(d);
        }
        return value instanceof Number;
    }
}
