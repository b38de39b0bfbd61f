// Stand-in for the text position a ValueCallback reports (type only here).
package unnamed;

public interface TextPosition {
}
