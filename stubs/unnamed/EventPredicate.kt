// Stand-in for the predicate of kotlinx-coroutines' takeWhile under the name EventPredicate: a suspend function from a value to whether collection goes on (a Boolean).
package unnamed

typealias EventPredicate = suspend (Any?) -> Any?
