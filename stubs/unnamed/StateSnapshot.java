// Stand-in for the value type a StateHolder is given (only cast to).
package unnamed;

public interface StateSnapshot {
}
