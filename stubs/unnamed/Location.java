// Stand-in for kotlin-reflect's LookupLocation under the name Location: where a scope lookup comes from.
package unnamed;

public interface Location {
    Location NO_LOCATION = new Location() {
        @Override
        public String toString() {
            return "NO_LOCATION";
        }
    };
}
