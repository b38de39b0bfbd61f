// Stand-in for kotlin.coroutines.CoroutineContext under its own name: the real interface (get, fold, plus, minusKey kept), joined with its aliases.
package unnamed;

// It extends every alias (CallContext, dk0), so a context of the app's own passes a cast to each name.
public interface CoroutineContext extends CallContext, dk0 {
}
