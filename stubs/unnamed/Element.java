// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name Element: extends the real interface.
package unnamed;

// The members typed with the app's names (ContextKey2, unnamed.CoroutineContext) are what implementers write; the
// library's get, minusKey and plus hand on to them.
public interface Element extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {

    @Override
    ContextKey2 getKey();

    Element get(ContextKey2 key);

    CoroutineContext minusKey(ContextKey2 key);

    CoroutineContext plus(CoroutineContext context);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return key instanceof ContextKey2 ? (E) get((ContextKey2) key) : null;
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return key instanceof ContextKey2 ? minusKey((ContextKey2) key) : this;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof CoroutineContext) {
            return plus((CoroutineContext) context);
        }
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
