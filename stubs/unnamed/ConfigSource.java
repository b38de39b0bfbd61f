// Stand-in for kotlin-reflect's deserialization input (the module descriptor a DeserializationComponents serves) under the name ConfigSource.
package unnamed;

public interface ConfigSource {
}
