// Stand-in for kotlinx.coroutines.flow.Flow under an R8 name: the library type itself.
package unnamed

typealias g60 = kotlinx.coroutines.flow.Flow<*>
