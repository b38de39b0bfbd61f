// Stand-in for kotlin.collections.MapsKt under the name MapBuilders: the MapFactory stand-in under this name.
package unnamed;

public final class MapBuilders extends MapFactory {
    private MapBuilders() {
    }
}
