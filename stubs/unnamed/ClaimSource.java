// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (the flow a slot belongs to) under its obfuscated name ClaimSource.
package unnamed;

public interface ClaimSource {
}
