// Stand-in for kotlin-reflect's CallableDescriptor / CallableMemberDescriptor under the name CallableDeclaration: the CallableMember stand-in under this name (a Kotlin alias), with kind() and source().
package unnamed

typealias CallableDeclaration = CallableMember

/** The member's kind as the override walks read it: 2 for a copy made from another member (a fake override), 0 for a declaration. */
fun CallableMember.kind(): Int = if (this is NamedDescriptor && original !== this) 2 else 0

/** The source the member was declared in (NO_SOURCE when it has none). */
fun CallableMember.source(): SourceInfo = (this as? NamedDescriptor)?.source ?: SourceInfo.NO_SOURCE
