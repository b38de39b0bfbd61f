// Stand-in for kotlin-reflect's TypeParameterDescriptor under the name TypeParameterDeclaration: the ParamDescriptor stand-in under this name (a Kotlin alias).
package unnamed

typealias TypeParameterDeclaration = ParamDescriptor
