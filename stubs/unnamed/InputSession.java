// Stand-in for the text-input session handle a text field scope keeps (type only here).
package unnamed;

public interface InputSession {
}
