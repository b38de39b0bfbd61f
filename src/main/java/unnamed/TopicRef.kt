package unnamed

/** A term topic as the topic screens refer to it (its id). */
typealias TopicRef = TermTopic
