/*
 * Interface for values addressed by ValueKey, covering reading, storing, writing, moving and
 * clearing, plus deriving a copy for a number format and target key.
 */
package unnamed;

public interface ValueStore {

        public StoredValue read(ValueKey key);

        public void clear();

        public void move(ValueKey key, FormatSpec numberFormat, ValueKey target);

        public void store(ValueKey key, Object value);

        public ValueStore copyWith(FormatSpec numberFormat, ValueKey target);

        public void write(ValueKey key, FormatOptions numberFormat);
}
