// Stand-in for the first argument of a deferred deserialization call (Arguments): the proto message it reads from.
package unnamed;

public interface Arguments {
}
