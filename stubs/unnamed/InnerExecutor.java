// Stand-in for the animation-core AnimationSpec under another name: AnimationSpec under the name its caller uses.
package unnamed;

public interface InnerExecutor extends AnimationSpec {
}
