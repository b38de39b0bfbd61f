// Stand-in for kotlin-reflect's UnwrappedType under the name UnwrappedTypeRef: the OptionsBuilder stand-in (a simple or flexible type) under this name (a Kotlin alias), with KotlinType.unwrap().
package unnamed

typealias UnwrappedTypeRef = OptionsBuilder

/** KotlinType.unwrap: every type of this model is already an unwrapped (simple or flexible) type. */
fun TypeRef.unwrap(): UnwrappedTypeRef = this as? OptionsBuilder ?: throw IllegalStateException("Not an unwrapped type: $this")
