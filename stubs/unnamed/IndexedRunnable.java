// Stand-in for a runnable R8 merged under an invented name: index 13 is the transport runtime's start-up pass of its work initializer.
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /** Runs the target's pass when it is a Runnable; a target with no pass of its own needs none. */
    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
