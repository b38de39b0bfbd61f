// Stand-in for kotlin.collections.ArrayDeque under the name RingDeque: the ChunkQueue stand-in under this name.
package unnamed;

public class RingDeque extends ChunkQueue {
    public RingDeque() {
    }
}
