// Stand-in for kotlin-reflect's ContractDeserializer slot of DeserializationComponents (ResolverSource).
package unnamed;

public interface ResolverSource {
}
