// Stand-in for androidx.compose.material3.CardElevation (the elevation parameter of a Card; nothing is drawn here, so type only).
package unnamed;

public interface ElevationSpec {
}
