// Stand-in for java.lang.AutoCloseable as ViewModel.addCloseable takes it, under its obfuscated name.
package unnamed;

public interface h24 extends AutoCloseable {
}
