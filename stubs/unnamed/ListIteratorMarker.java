// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the name ListIteratorMarker: the real marker interface.
package unnamed;

public interface ListIteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
