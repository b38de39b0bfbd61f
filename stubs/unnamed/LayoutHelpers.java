// Stand-in for a lazy layout placement helper: hands on to the layout's place.
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Object place(ItemLayout layout, Object key, Object offset, Object size) {
        return layout.place(key, offset, size);
    }
}
