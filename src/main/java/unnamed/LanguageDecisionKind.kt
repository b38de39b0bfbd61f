package unnamed

/** The kind of a language-mode decision (suggestion, automatic change, multilingual). */
typealias LanguageDecisionKind = RequestType
