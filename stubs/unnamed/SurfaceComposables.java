// Stand-in for androidx.compose.material3.SurfaceKt (Surface) under another name: Surfaces under the name its callers use.
package unnamed;

public final class SurfaceComposables extends Surfaces {
    private SurfaceComposables() {
    }
}
