package unnamed

/** One line of a generated meeting artifact (an action item, a decision) as a screen lists it; copied as "- text". */
data class MeetingArtifact(@JvmField val text: String)
