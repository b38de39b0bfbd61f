package unnamed

/** Audio and transcript uploads the session still owes. */
class UploadQueue
