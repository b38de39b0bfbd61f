// Stand-in for kotlinx.coroutines.CompletableDeferred under its obfuscated name DeferredResult: ResultSink (the real interface) under the name its callers use.
package unnamed;

public interface DeferredResult<T> extends ResultSink<T> {
}
