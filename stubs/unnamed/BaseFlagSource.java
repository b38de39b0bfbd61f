// Stand-in for the base class of FlagBase: a source of flags with no members of its own.
package unnamed;

public abstract class BaseFlagSource {
}
