// Stand-in for kotlin.coroutines.Continuation under the name ContinuationHandle: the real interface under this name.
package unnamed;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
