// Stand-in for a suspending function of no arguments (Function1 of the continuation) under the name the database holder takes a backend call as.
package unnamed

typealias SuspendCall = suspend () -> Any?
