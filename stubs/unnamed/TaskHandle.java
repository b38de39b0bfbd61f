// Stand-in for kotlinx.coroutines.Job under its obfuscated name TaskHandle: the real interface under this name.
package unnamed;

public interface TaskHandle extends kotlinx.coroutines.Job {
}
