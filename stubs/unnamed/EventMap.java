// Stand-in for a modifier-local parent value (what a parent modifier provides to its children).
package unnamed;

public interface EventMap {
}
