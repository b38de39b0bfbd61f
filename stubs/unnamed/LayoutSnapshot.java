// Stand-in for the text layout snapshot a text field scope keeps in its state (type only here).
package unnamed;

public interface LayoutSnapshot {
}
