// Stand-in for kotlinx.coroutines.Job under its obfuscated name ReferenceCountedPool: the real interface under this name.
package unnamed;

public interface ReferenceCountedPool extends kotlinx.coroutines.Job {
}
