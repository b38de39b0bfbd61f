package unnamed

/** A spoken form of a topic concept as the topic screen names it. */
typealias RecognitionForm = TopicTermForm
