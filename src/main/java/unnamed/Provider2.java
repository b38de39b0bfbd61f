package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one current string value when asked: a session token for the cloud engine, or the
 * default language for the assistant.
 */
public interface Provider2 extends Function0<Object> {
    default String defaultLanguage() {
        Object value = invoke();
        return value == null ? null : value.toString();
    }
}
