// Stand-in for the text-input session handle a text field scope keeps (TextInputSession; GuardedEmitter is one): type only here.
package unnamed;

public interface InputSession {
}
