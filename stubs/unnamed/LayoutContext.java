// Stand-in for the composition-local value that link highlights consume to open links (type only here).
package unnamed;

public interface LayoutContext {
}
