/*
 * Key that wraps a ThreadLocal. Two keys are equal when their ThreadLocal objects compare equal
 * through safeEquals. The key's hash is the ThreadLocal's own hash, so equal keys hash alike.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey2
{
    public final ThreadLocal threadLocal;
    
    public ThreadLocalKey(final ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ThreadLocalKey && ChatMessageComposables.safeEquals(this.threadLocal, ((ThreadLocalKey)o).threadLocal));
    }
    
    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }
    
    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
