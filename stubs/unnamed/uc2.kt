// Stand-in for androidx.lifecycle.LifecycleOwner under an R8 name: the served interface (unnamed.LifecycleOwner) under this name.
package unnamed

typealias uc2 = LifecycleOwner
