// Stand-in for the text TextLayoutResult as passed to an input session's updateState (the same class as ConfigType).
package unnamed;

public abstract class TextLayoutInfo {
}
