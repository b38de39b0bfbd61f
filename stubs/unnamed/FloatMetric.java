// Stand-in for a text layout metric value of a selection layout (type only here).
package unnamed;

public interface FloatMetric {
}
