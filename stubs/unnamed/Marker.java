// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the name Marker: the real marker interface.
package unnamed;

public interface Marker extends kotlin.jvm.internal.markers.KMappedMarker {
}
