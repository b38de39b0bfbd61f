// Stand-in for kotlin.sequences.Sequence under the name ItemSequence: the real interface, iterator() kept.
package unnamed;

public interface ItemSequence<T> extends kotlin.sequences.Sequence<T> {
}
