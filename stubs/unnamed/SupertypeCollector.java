// Stand-in for kotlin-reflect's supertype collector (SupertypeCollector): receives supertypes a context adds.
package unnamed;

public interface SupertypeCollector {
    void add(TypeNode supertype);
}
