package unnamed;

/**
 * Kind of value a session-trace field holds; EventLog.sanitizeValue checks and normalises each
 * field by its kind.
 */
public enum ValueType {
    ID,
    COUNT,
    FLAG,
    LANGUAGE,
    LANGUAGE_PAIR,
    LANGUAGE_EVIDENCE,
    ENGINE,
    PHASE,
    VIA,
    LANGUAGE_MODE,
    LANGUAGE_MODE_ACTION,
    LANGUAGE_MODE_NOTICE,
    PRECONNECT_RELEASE,
    ANCHOR_RULE,
    AUTOVOICE_SKIP,
    SPEAKER,
    SPEAKERS,
    ERROR
}
