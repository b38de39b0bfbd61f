// Stand-in for ui's CompositionLocalConsumerModifierNode under the name Disposable: a modifier node that may read
// composition locals (a marker here; nodes read no locals in the stand-in).
package unnamed;

public interface Disposable {
}
