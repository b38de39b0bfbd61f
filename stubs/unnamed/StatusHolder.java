// Stand-in for androidx.compose.runtime.saveable.Saver under another name: turns a value into what is saved and back.
package unnamed;

public interface StatusHolder {
    Object save(Object value);

    Object restore(Object saved);
}
