package unnamed

/** The language the session currently takes to be spoken. */
class LanguageGuess
