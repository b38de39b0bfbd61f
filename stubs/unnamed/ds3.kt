// Stand-in for the geometry Rect class under an R8 name: FloatRect (every rect is one), with left, top, right and bottom read as a, b, c and d; ds3.e is Rect.Zero (FloatRect.e).
package unnamed

typealias ds3 = FloatRect

val Rect2.a: Float get() = left
val Rect2.b: Float get() = top
val Rect2.c: Float get() = right
val Rect2.d: Float get() = bottom
