package unnamed

/** A language boundary to persist, under the name the boundary request uses. */
typealias LanguageBoundary = BoundaryRebase
