// Stand-in for the text FontWeight under an R8 name: FontWeightHolder, whose weight is read as i; pd1.j is Bold (FontWeightHolder.j).
package unnamed

typealias pd1 = FontWeightHolder

val FontWeight.i: Int get() = value
