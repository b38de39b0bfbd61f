// Stand-in for kotlin.coroutines.Continuation under the name ContinuationRef: the real interface under this name.
package unnamed;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
