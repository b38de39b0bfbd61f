// Stand-in for kotlin.coroutines.Continuation under the name Resumable: the real interface under this name.
package unnamed;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
