// Stand-in for kotlin-reflect's ModuleDescriptorImpl as a constant's type is resolved in it, under the name ModuleContextImpl: the ModuleScope stand-in under this name (a Kotlin alias).
package unnamed

typealias ModuleContextImpl = ModuleScope
