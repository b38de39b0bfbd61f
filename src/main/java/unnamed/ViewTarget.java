package unnamed;

/** A view a disposable effect works on, with its id; disposing the effect releases it. */
public final class ViewTarget {
    public final int id;

    public ViewTarget(int id) {
        this.id = id;
    }
}
