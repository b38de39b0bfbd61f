// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name LaunchScope: zi0 (the real interface) under the name its callers use.
package unnamed;

public interface LaunchScope extends zi0 {
}
