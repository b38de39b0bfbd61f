// Stand-in for the context a BaseHandler is handed with its target; the handler only passes it.
package unnamed;

public interface HandleContext {
}
