// Stand-in for the state a progress/refresh indicator composable takes (type only here).
package unnamed;

public interface IndicatorState {
}
