// Stand-in for kotlin-reflect's Name as a member is looked up by it, under the name MemberName: the Name stand-in under this name (a Kotlin alias).
package unnamed

typealias MemberName = Name
