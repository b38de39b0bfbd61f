// Stand-in for the flag contract FlagBase implements; it declares no members.
package unnamed;

public interface FlagContract {
}
