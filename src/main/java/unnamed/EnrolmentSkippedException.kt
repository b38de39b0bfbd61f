package unnamed

/** The backend skipped a voice enrolment on purpose (the speaker withdrew or is already enrolled). */
class EnrolmentSkippedException(message: String?) : Exception(message)
