// Stand-in for the animation-core AnimationSpec under its obfuscated name du4 (the spec a timed
// animation runs with).
package unnamed;

public interface du4 extends AnimationSpec {
}
