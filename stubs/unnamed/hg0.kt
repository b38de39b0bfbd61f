// Stand-in for the Compose runtime's ControlledComposition under its obfuscated name: what a recomposer drives
// each frame (recompose, apply the changes, report them applied) and what it drops after a failed frame (a()).
package unnamed

interface hg0 {
    /** ControlledComposition.abandonChanges: drops the changes recorded and not yet applied. */
    fun a()

    /** ControlledComposition.changesApplied: the applied changes are complete (effects may run). */
    fun g()

    /** ControlledComposition.recompose: recomposes what was invalidated; true when it recorded changes to apply. */
    fun recompose(): Boolean

    /** ControlledComposition.applyChanges: applies the recorded changes to the tree. */
    fun applyChanges()
}
