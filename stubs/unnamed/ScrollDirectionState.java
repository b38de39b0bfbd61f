// Stand-in for the state behind a scroll-direction filter (a scrollable state's onDelta: maps each delta and tells which way the content can scroll) under the name its callers use.
package unnamed;

public final class ScrollDirectionState {
    /** Maps a scroll delta to the delta consumed. */
    public interface Mapper {
        Object map(float delta);
    }

    public final Mapper mapper;

    public final t13 canScrollUp;

    public final t13 canScrollDown;

    public ScrollDirectionState(Mapper mapper, t13 canScrollUp, t13 canScrollDown) {
        this.mapper = mapper;
        this.canScrollUp = canScrollUp;
        this.canScrollDown = canScrollDown;
    }
}
