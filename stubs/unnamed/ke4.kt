// Stand-in for the graphics SolidColor brush under an R8 name.
package unnamed

class ke4(value: Long) : SolidColor(value)
