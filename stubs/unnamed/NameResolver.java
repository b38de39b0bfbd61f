// Stand-in for a name resolver under one name: kotlin-metadata's NameResolver (strings of the metadata's string table) and the app's speaker-name resolver. resolve maps a raw name to the name to show.
package unnamed;

public interface NameResolver {
    String resolve(String name);

    /** A metadata string table: resolve("7") gives entry 7; other names resolve to themselves. */
    static NameResolver ofStrings(String[] strings) {
        final String[] table = strings.clone();
        return name -> {
            try {
                int index = Integer.parseInt(name);
                return index >= 0 && index < table.length ? table[index] : name;
            } catch (NumberFormatException e) {
                return name;
            }
        };
    }
}
