// Stand-in for the nested-scroll type passed to a nested-scroll dispatch (type only here).
package unnamed;

public interface DirectionKind {
}
