// Stand-in for kotlin-reflect's ConstantValue under the name ConstValue: the ValueResolver stand-in under this name (a Kotlin alias; Java callers name ValueResolver).
package unnamed

typealias ConstValue = ValueResolver
