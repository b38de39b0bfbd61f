// Stand-in for the foundation text context-menu state (ContextMenuState) under an R8 name: Resource, the stand-in's state, under this name.
package unnamed

typealias ui0 = Resource
