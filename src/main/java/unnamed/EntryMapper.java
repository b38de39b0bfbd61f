package unnamed;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Shortens one extras entry of a language-mode request to the limits of RequestSettingsHolder:
 * the key is trimmed and cut to maxKeyLength, text values are cut to maxTextLength.
 */
public final class EntryMapper implements Function1 {
    public final int variant;

    public EntryMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        Map.Entry entry = (Map.Entry) p0;
        RequestSettings settings = RequestSettingsHolder.CURRENT;
        String key = ((String) entry.getKey()).trim();
        if (key.length() > settings.maxKeyLength) {
            key = key.substring(0, settings.maxKeyLength);
        }
        Object value = entry.getValue();
        if (value instanceof CharSequence) {
            String text = value.toString();
            value = text.length() > settings.maxTextLength ? text.substring(0, settings.maxTextLength) : text;
        }
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
