// Stand-in for the foundation scroll-delta consumer (the onDelta of a ScrollableState) under its obfuscated name: takes a delta and returns the part it consumed.
package unnamed;

public interface x34 {
    float interpolate(float delta);
}
