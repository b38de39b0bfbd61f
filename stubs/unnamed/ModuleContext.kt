// Stand-in for kotlin-reflect's ModuleDescriptor under the name ModuleContext: the ModuleDescriptor stand-in under this name (a Kotlin alias), with builtins() and the built-ins' primitiveArrayType(kind).
package unnamed

typealias ModuleContext = ModuleDescriptor

/** The module's built-ins (ModuleDescriptor.builtIns). */
fun ModuleDescriptor.builtins(): BuiltInTypes = builtIns

/** KotlinBuiltIns.getPrimitiveArrayKotlinType: the type kotlin.IntArray and so on. */
fun BuiltInTypes.primitiveArrayType(kind: PrimitiveKind): TypeRef =
    getBuiltInClassByFqName(kind.arrayTypeFqName).defaultType
