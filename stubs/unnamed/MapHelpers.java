// Stand-in for kotlin.collections.MapsKt under the name MapHelpers: the MapFactory stand-in under this name.
package unnamed;

public final class MapHelpers extends MapFactory {
    private MapHelpers() {
    }
}
