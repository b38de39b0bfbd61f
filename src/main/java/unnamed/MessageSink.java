/*
 * Marker interface that adds no members of its own to CoroutineScope2.
 */
package unnamed;

public interface MessageSink extends CoroutineScope2 {
}
