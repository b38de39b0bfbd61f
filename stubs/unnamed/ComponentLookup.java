// Stand-in for the firebase components ComponentContainer under the name ComponentLookup: hands out the instance registered for a qualified type.
package unnamed;

public interface ComponentLookup {
    Object get(QualifiedKey key);
}
