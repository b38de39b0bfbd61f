// Stand-in for kotlin.collections.MapsKt under the name Maps: the MapFactory stand-in under this name.
package unnamed;

public final class Maps extends MapFactory {
    private Maps() {
    }
}
