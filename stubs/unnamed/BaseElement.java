// Stand-in for the base of a DeserializationComponents component with a shared key (BaseElement, as DefaultStyles has).
package unnamed;

public interface BaseElement {
}
