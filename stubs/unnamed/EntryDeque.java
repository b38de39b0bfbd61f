// Stand-in for kotlin.collections.ArrayDeque under the name EntryDeque: the ChunkQueue stand-in under this name.
package unnamed;

public class EntryDeque extends ChunkQueue {
    public EntryDeque() {
    }
}
