// Stand-in for kotlin.random.AbstractPlatformRandom under an invented name: s0 under the name its subclasses use.
package unnamed;

public abstract class ProviderBase extends s0 {
}
