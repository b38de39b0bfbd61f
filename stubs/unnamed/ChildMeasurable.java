// Stand-in for androidx.compose.ui.layout.Measurable under the name its caller uses (that caller's Placeable name is MeasuredChild).
package unnamed;

public interface ChildMeasurable {
    MeasuredChild measure(long constraints);
}
