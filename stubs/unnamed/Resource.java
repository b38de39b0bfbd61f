// Stand-in for the foundation text context-menu state (ContextMenuState) under the name its callers use: callers only pass it on.
package unnamed;

public final class Resource {
}
