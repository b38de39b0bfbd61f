// Stand-in for kotlin-reflect's NullValue constant under the name NullConst: the SpanResolver class under this name (a Kotlin alias; Java callers name SpanResolver).
package unnamed

typealias NullConst = SpanResolver
