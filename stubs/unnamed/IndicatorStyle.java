// Stand-in for the style (colours) parameter of an indicator composable (type only here).
package unnamed;

public interface IndicatorStyle {
}
