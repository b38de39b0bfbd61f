// Stand-in for the vector ImageVector type under an R8 name: VectorIcon (which every built vector implements) under this name.
package unnamed

typealias mo1 = VectorIcon
