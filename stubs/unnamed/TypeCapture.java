// Stand-in for one interface R8 merged into the type-system adapter under the name TypeCapture: the injection Provider (a provider of a value).
package unnamed;

public interface TypeCapture extends Provider {
}
