// Stand-in for the value a coroutine-context element (ContextElement) holds, under the name ContextValue: a bare type, as the code only stores it.
package unnamed;

public interface ContextValue {
}
