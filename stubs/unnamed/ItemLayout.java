// Stand-in for a lazy layout's item placement scope (places an item by key at an offset with a size).
package unnamed;

public interface ItemLayout {
    Object place(Object key, Object offset, Object size);
}
