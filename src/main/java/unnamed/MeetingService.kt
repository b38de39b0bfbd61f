package unnamed

/** The meetings service under the name the speaker assignment code uses. */
typealias MeetingService = AiService
