// Stand-in for the foundation OverscrollEffect under the name EffectHolder: the effect a scrolling logic (DragController) keeps; type only here.
package unnamed

interface EffectHolder
