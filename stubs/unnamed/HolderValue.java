// Stand-in for the type of the value HolderLocals.LOCAL provides.
package unnamed;

public interface HolderValue {
}
