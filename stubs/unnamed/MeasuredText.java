// Stand-in for the result of measuring a selection against a text layout (type only here).
package unnamed;

public interface MeasuredText {
}
