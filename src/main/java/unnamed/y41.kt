package unnamed

/** The category of a failed request (AppHelpers.getErrorMessage picks its text by ordinal): ErrorInfo. */
typealias y41 = ErrorInfo
