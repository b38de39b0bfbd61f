package unnamed

/** The report template under the name the AI client uses for it. */
typealias Language2 = ReportTemplate
