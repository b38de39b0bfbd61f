// Stand-in for kotlinx.coroutines.Job under its obfuscated name: the real interface under this name.
package unnamed;

public interface ParentJob extends kotlinx.coroutines.Job {
}
