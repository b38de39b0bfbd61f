// Stand-in for kotlinx.coroutines' internal JobSupport Incomplete state under its obfuscated name.
package unnamed;

public interface Incomplete {
    boolean isActive();

    /** The list of the job's nodes, or null while the state holds none. */
    ChildHandle getChildList();
}
