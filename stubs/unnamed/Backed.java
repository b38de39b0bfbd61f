// Stand-in for kotlin.jvm.internal.markers.KMutableList under the name Backed: the real marker interface.
package unnamed;

public interface Backed extends kotlin.jvm.internal.markers.KMutableList {
}
