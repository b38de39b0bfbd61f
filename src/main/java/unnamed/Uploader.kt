package unnamed

/** Uploads recorded takes. */
class Uploader
