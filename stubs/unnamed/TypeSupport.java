// Stand-in for one interface R8 merged into the type-system adapter under the name TypeSupport: a crypto engine factory (tink's EngineWrapper) that gets an instance of an algorithm from an optional provider.
package unnamed;

import java.security.Provider;

public interface TypeSupport {
    Object getCryptoInstance(String algorithm, Provider provider);
}
