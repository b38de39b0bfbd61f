// Stand-in for androidx.activity.SystemBarStyle under the name BarStyle: the base of tj4 (which carries the scrims).
package unnamed;

public abstract class BarStyle {
}
