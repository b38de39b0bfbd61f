// Stand-in for the container input of a deferred deserialization call (InputData).
package unnamed;

public interface InputData {
}
