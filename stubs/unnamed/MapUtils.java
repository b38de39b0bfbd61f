// Stand-in for kotlin.collections.MapsKt under the name MapUtils: the MapFactory stand-in under this name.
package unnamed;

public final class MapUtils extends MapFactory {
    private MapUtils() {
    }
}
