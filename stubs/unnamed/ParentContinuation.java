// Stand-in for kotlin.coroutines.Continuation under the name ParentContinuation: the real interface under this name.
package unnamed;

public interface ParentContinuation extends kotlin.coroutines.Continuation<Object> {
}
