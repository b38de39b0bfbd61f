// Stand-in for kotlin-reflect's IntersectionTypeConstructor under the name IntersectionConstructor: the TypeListFactory.Intersection stand-in under this name (a Kotlin alias).
package unnamed

typealias IntersectionConstructor = TypeListFactory.Intersection
