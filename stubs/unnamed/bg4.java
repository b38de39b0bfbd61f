// Stand-in for androidx.compose.runtime.State under its obfuscated name: a value that composition reads.
package unnamed;

public interface bg4 extends ValueProvider {
    @Override
    Object getValue();
}
